package unnamed;

// Runs the job its kind names on its target.
public final class IndexedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 17:
                ((DeferredTask) target).run();
                return;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
