/*
 * For kind 1, calls onComplete on the callback of the MainHandler that target holds. Every other
 * kind casts target to Runnable and runs it.
 */
package unnamed;

public final class HandlerTask implements Runnable {
    public final Object target;
    public final int kind;

    public HandlerTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        switch (kind) {
            case 1:
                ((MainHandler) target).callback.onComplete();
                return;
            default:
                ((Runnable) target).run();
        }
    }
}
