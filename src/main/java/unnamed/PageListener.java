package unnamed;

/**
 * Receives page state changes, scroll position with offset, and page selection.
 */
public interface PageListener {
    void onStateChanged(int state);

    void onScrolled(int position, float offset);

    void onSelected(int position);
}
