/*
 * Lazily created process-wide singleton holding a Cache, plus shared default Options built with 0.
 */
package unnamed;

public final class SharedInstanceHolder extends HolderBase {
    public static volatile SharedInstanceHolder instance;
    public static final Options DEFAULT_OPTIONS = new Options(0);
    public final Cache cache = new Cache();

    public static SharedInstanceHolder getInstance() {
        if (instance != null) {
            return instance;
        }
        // The volatile field lets the fast path skip the lock, and the second check inside it
        // stops two threads from both constructing an instance.
        synchronized (SharedInstanceHolder.class) {
            if (instance == null) {
                instance = new SharedInstanceHolder();
            }
        }
        return instance;
    }
}
