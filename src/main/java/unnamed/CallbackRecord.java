/*
 * Immutable record that pairs a result callback with its contract and the launcher options, all
 * fixed at construction.
 */
package unnamed;

public final class CallbackRecord {
    public final LauncherOptions options;
    public final ResultCallback callback;
    public final ResultContract contract;

    public CallbackRecord(LauncherOptions options, ResultCallback callback, ResultContract contract) {
        this.options = options;
        this.callback = callback;
        this.contract = contract;
    }
}
