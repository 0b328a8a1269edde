/*
 * A Stage built from an input stage, a downsample flag and a HandoffQueue.
 */
package unnamed;

public final class HandoffStage extends Stage {
    public HandoffStage(Stage input, boolean downsample, HandoffQueue queue) {
        super(input, downsample, queue);
    }
}
