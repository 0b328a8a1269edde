/*
 * Empty class; HandoffStage takes an instance of it as its queue argument.
 */
package unnamed;

public final class HandoffQueue {
}
