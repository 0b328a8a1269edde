/*
 * Dispatches on kind. Kind 17 runs target as a DeferredTask. Kind 19 casts argument to Exception
 * and passes it to onError on the callback of the MainHandler that target holds. Any other kind
 * throws IllegalArgumentException.
 */
package unnamed;

// Runs the job its kind names on its target.
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public IndexedRunnable(int kind, Object target) {
        // Takes kind first and forwards with target first and no argument, so this form suits kind
        // 17.
        this(target, kind, null);
    }

    public IndexedRunnable(Object target, int kind, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((DeferredTask) target).run();
                return;
            case 19:
                ((MainHandler) target).callback.onError((Exception) argument);
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
