package unnamed;

import java.util.ArrayDeque;

public class BackController {
    /**
     * ArrayDeque rejects nulls, so no null callback can be added.
     */
    public final ArrayDeque<Runnable> callbacks = new ArrayDeque<>();
    public final Runnable fallback;

    public BackController(Runnable fallback) {
        this.fallback = fallback;
    }

    // The most recently added callback handles the back; with none, the fallback does.
    public final void dispatchBack() {
        // peekLast gives null on an empty deque, which selects the fallback.
        Runnable last = callbacks.peekLast();
        (last != null ? last : fallback).run();
    }
}
