package unnamed;

import java.util.List;

// Page/item counts of a list, possibly through another source it wraps.
public final class ItemSource {
    public final ItemSource delegate;
    public final List items;

    public ItemSource(List items) {
        // A list-built source is its own delegate, so delegate is never null.
        this.delegate = this;
        this.items = items;
    }

    public ItemSource(ItemSource delegate) {
        this.delegate = delegate;
        // A wrapping source shares the wrapped source's list, not a copy.
        this.items = delegate.items;
    }

    public int getSize() {
        return items.size();
    }

    public int getItemCount() {
        return items.size();
    }
}
