/*
 * Marker type for transcoding options; it declares no members.
 */
package unnamed;

public interface TranscodeOptions {
}
