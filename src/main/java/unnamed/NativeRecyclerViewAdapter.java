/*
 * update notifies every observer registered on its DataSetObservable that the data changed.
 */
package unnamed;

import android.database.DataSetObservable;

public class NativeRecyclerViewAdapter {
    public final DataSetObservable observers = new DataSetObservable();

    public void update() {
        observers.notifyChanged();
    }
}
