/*
 * Factory type taken by TranscodeStage; it declares no members.
 */
package unnamed;

public final class TranscoderFactory {
}
