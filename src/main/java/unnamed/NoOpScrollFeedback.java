/*
 * A ScrollFeedbackDelegate that adds no members or behaviour of its own.
 */
package unnamed;

public final class NoOpScrollFeedback implements ScrollFeedbackDelegate {
}
