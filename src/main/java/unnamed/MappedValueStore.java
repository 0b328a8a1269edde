package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Value store that runs each registered Runnable, in list order, whenever onChanged fires.
 */
public final class MappedValueStore extends ValueStore {
    public final List<Runnable> listeners = new ArrayList<>();

    @Override
    public void onChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
