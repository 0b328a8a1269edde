/*
 * Holds a ContainerLayout weakly, so the view can still be garbage-collected.
 */
package unnamed;

import java.lang.ref.WeakReference;

public final class ContainerRef {
    public final WeakReference<ContainerLayout> viewRef;

    public ContainerRef(ContainerLayout view) {
        this.viewRef = new WeakReference<>(view);
    }
}
