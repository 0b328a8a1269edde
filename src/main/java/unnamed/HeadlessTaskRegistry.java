/*
 * Keeps one registry per context object in a WeakHashMap, so an entry can be dropped once its
 * context is no longer strongly reachable elsewhere.
 */
package unnamed;

import com.facebook.react.modules.core.JavaTimerManager;

import java.util.HashSet;
import java.util.WeakHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

// React Native's HeadlessJsTaskContext: one per React context, with its active tasks and listeners.
public class HeadlessTaskRegistry {
    public static final WeakHashMap<Object, HeadlessTaskRegistry> INSTANCES = new WeakHashMap<>();
    /**
     * Copy-on-write, so listeners can be iterated while others are added or removed.
     */
    public final CopyOnWriteArraySet<JavaTimerManager> eventListeners = new CopyOnWriteArraySet<>();
    public final HashSet<Integer> activeTasks = new HashSet<>();

    /**
     * Synchronized because WeakHashMap is not thread-safe; an equal context gets the same instance
     * for as long as its entry lives.
     */
    public static synchronized HeadlessTaskRegistry forContext(Object context) {
        return INSTANCES.computeIfAbsent(context, key -> new HeadlessTaskRegistry());
    }
}
