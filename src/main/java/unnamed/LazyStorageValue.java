/*
 * Computes a value on first invoke and caches it, null included, because the computed flag rather
 * than a null check marks completion. It locks the storage provider itself, so values that share
 * one provider compute one at a time.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyStorageValue {
    public final StorageProvider storageManager;
    public final Function0 computable;
    public boolean computed;
    public Object value;

    public LazyStorageValue(StorageProvider storageManager, Function0 computable) {
        this.storageManager = storageManager;
        this.computable = computable;
    }

    public Object invoke() {
        synchronized (storageManager) {
            if (!computed) {
                value = computable.invoke();
                computed = true;
            }
            return value;
        }
    }
}
