/*
 * Lifecycle model that records once, at construction, whether its state is saved automatically.
 */
package unnamed;

public final class RetainedStateModel extends LifecycleModel {
    public final boolean stateAutomaticallySaved;

    public RetainedStateModel(boolean stateAutomaticallySaved) {
        this.stateAutomaticallySaved = stateAutomaticallySaved;
    }
}
