package unnamed;

// ProcessLifecycleOwner's counters and the registry it dispatches to.
public final class AppLifecycleTracker {
    public final LifecycleDispatcher registry = new LifecycleDispatcher();
    public int startedCount;
    public int resumedCount;
    /**
     * Both flags start true, as if pause and stop were already dispatched.
     */
    public boolean pauseSent = true;
    public boolean stopSent = true;
}
