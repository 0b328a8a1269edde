/*
 * Tests for CallbackDispatcher, which is built from a target, an integer selector and an argument,
 * and whose invoke performs the action that selector picks. Each test covers one selector:
 * cancelling a posted task, writing a keyed value, editing a JSON string of extra parameters,
 * running an action for listed items, and storing a value with change notification.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CallbackDispatcherTest {
    @Test
    public void completionCancelsTheScheduledTask() {
        boolean[] ran = {false};
        ScheduledTask task = () -> ran[0] = true;
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(task, 1000);
        // Selector 0 removes the task posted 1000 ms earlier; idling the main looper for 2 s would
        // otherwise run it.
        new CallbackDispatcher(new CallbackHost(handler), 0, task).invoke(new Exception());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertFalse(ran[0]);
    }

    @Test
    public void keyedWritePutsTheDataUnderKey() {
        KeyedWriter writer = new KeyedWriter();
        ReplaceResult preferences = new ReplaceResult(true);
        // Selector 1 returns null and writes the payload both into the preferences under KEY and
        // into the writer's own field.
        assertNull(new CallbackDispatcher(writer, 1, "payload").invoke(preferences));
        assertEquals("payload", preferences.values.get(KeyedWriter.KEY));
        assertEquals("payload", writer.value);
    }

    private static JSONObject extraParams(String value, String key, String stored) throws Exception {
        // The stored JSON string is the invoke argument, and the result is the edited JSON, again
        // as a string.
        return new JSONObject((String) new CallbackDispatcher(value, 2, key).invoke(stored));
    }

    @Test
    public void extraParamIsSetOrRemovedUnderValidKey() throws Exception {
        JSONObject set = extraParams("v", "channel", "{\"other\":\"1\"}");
        assertEquals("v", set.getString("channel"));
        assertEquals("1", set.getString("other"));
        // A null stored string is treated as an empty object, so only the new key appears.
        assertEquals("{\"channel\":\"v\"}", extraParams("v", "channel", null).toString());
        assertFalse(extraParams(null, "channel", "{\"channel\":\"v\"}").has("channel"));
        // A key starting with an uppercase letter or a digit, or a value containing an accented
        // letter, is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> extraParams("v", "Channel", null));
        assertThrows(IllegalArgumentException.class, () -> extraParams("v", "1st", null));
        assertThrows(IllegalArgumentException.class, () -> extraParams("caf\u00e9", "channel", null));
    }

    @Test
    public void listActionRunsOnlyForHeldItems() {
        Candidate held = new Candidate() {
        };
        List<Candidate> seen = new ArrayList<>();
        CallbackDispatcher dispatcher = new CallbackDispatcher(Arrays.asList(held), 3, (kotlin.jvm.functions.Function1<Candidate, Object>) item -> seen.add(item));
        // The action runs and true is returned only for an item in the held list; any other item
        // gives false and never reaches the action.
        assertEquals(true, dispatcher.invoke(held));
        assertEquals(false, dispatcher.invoke(new Candidate() {
        }));
        assertEquals(Arrays.asList(held), seen);
    }

    @Test
    public void valueIsStoredAndChangeNotified() {
        MappedValueStore store = new MappedValueStore();
        int[] changes = {0};
        store.listeners.add(() -> changes[0]++);
        ValueKey key = new ValueKey("volume");
        // Selector 7 writes 0.5 under the key and fires each listener exactly once.
        new CallbackDispatcher(store, 7, key).invoke(0.5);
        assertEquals(0.5, store.entries.get(key), 0);
        assertEquals(1, changes[0]);
    }
}
