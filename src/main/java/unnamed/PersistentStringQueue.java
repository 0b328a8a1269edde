/*
 * Holds a deque of strings alongside the SharedPreferences, key and separator; constructing it
 * starts the deque empty and reads nothing from the preferences.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

// A string queue kept in SharedPreferences under one key.
public final class PersistentStringQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PersistentStringQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
