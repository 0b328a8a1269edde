package unnamed;

import java.util.ArrayList;

// Collects UI work for the UIManager while it listens to it.
public final class UiEventTracker {
    public final UiManagerRegistry uiManager;
    public final ArrayList<Object> pendingItems = new ArrayList<>();
    public final ArrayList<Object> pendingCallbacks = new ArrayList<>();
    /**
     * Starts false. Nothing in this class changes it or the lists.
     */
    public boolean listening;

    public UiEventTracker(UiManagerRegistry uiManager) {
        this.uiManager = uiManager;
    }
}
