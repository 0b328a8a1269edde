/*
 * Base emitter holding a delegate and a weak context reference; subclasses send events with a Map
 * or Bundle body.
 */
package unnamed;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.Map;

public abstract class EventEmitterBase {
    public final EmitterDelegate delegate;
    /**
     * Weak, so the emitter does not keep the context from being collected.
     */
    public final WeakReference contextReference;

    public EventEmitterBase(EmitterDelegate delegate, WeakReference contextReference) {
        this.delegate = delegate;
        this.contextReference = contextReference;
    }

    public abstract void dispatchEvent(String name, Map body);

    public abstract void sendBundleEvent(String name, Bundle body);
}
