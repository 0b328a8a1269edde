/*
 * One Function1 class serves five separate callbacks. caseIndex, fixed at construction, picks the
 * branch. receiver and argument are the two captured values, and each branch casts them to its own
 * types, with p0 as the call's single argument. Case 0 and the default case return Unit, case 1
 * returns null, case 2 returns JSON text and case 3 returns a boxed Boolean. Anything thrown in a
 * branch leaves through rethrow unchanged.
 */
package unnamed;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

public final class CallbackDispatcher implements Function1 {
    public final int caseIndex;
    public final Object receiver;
    public final Object argument;

    public CallbackDispatcher(Object receiver, int caseIndex, Object argument) {
        this.caseIndex = caseIndex;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    CallbackHost host = (CallbackHost) this.receiver;
                    ScheduledTask task = (ScheduledTask) this.argument;
                    Throwable it = (Throwable) p0;
                    // In case 0, p0 is cast to Throwable but not otherwise used; the captured task
                    // is removed from the host target's pending callbacks.
                    host.target.removeCallbacks(task);
                    return Unit.INSTANCE;
                }
                case 1: {
                    KeyedWriter writer = (KeyedWriter) this.receiver;
                    String data = (String) this.argument;
                    ReplaceResult result = (ReplaceResult) p0;
                    // In case 1, data is stored under KeyedWriter.KEY in the result before the
                    // writer receives both the result and the data.
                    result.put(KeyedWriter.KEY, data);
                    writer.write(result, data);
                    return null;
                }
                case 2: {
                    String newValue = (String) this.receiver;
                    String name = (String) this.argument;
                    String json = (String) p0;
                    // Case 2 merges one entry into JSON object text. For example, json {"a":"1"}
                    // with name "b" and newValue "2" gives {"a":"1","b":"2"}, while newValue null
                    // with name "a" gives {}. A null json starts from an empty map.
                    JSONObject obj = null;
                    if (json != null) {
                        obj = new JSONObject(json);
                    }
                    LinkedHashMap map;
                    if (obj != null) {
                        JsonMap values = JsonMaps.toMap(obj);
                        map = new LinkedHashMap<>(values);
                    } else {
                        map = new LinkedHashMap<>();
                    }
                    // A null value deletes key name instead of storing null.
                    if (newValue != null) {
                        map.put(name, newValue);
                    } else {
                        map.remove(name);
                    }
                    Map params = MapCopies.copyOf(map);
                    // Every value is parsed as a structured value and every key goes through
                    // DictionaryKeys.check before any JSON is produced, so whatever those calls
                    // throw ends the call through rethrow.
                    Map parsed = new LinkedHashMap<>(MapSizing.capacityFor(params.size()));
                    for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                        parsed.put(entry.getKey(), StructuredValues.parse((String) entry.getValue()));
                    }
                    for (String key : (Set<String>) parsed.keySet()) {
                        DictionaryKeys.check(key);
                    }
                    Map result = Collections.unmodifiableMap(parsed);
                    // The text built in sb is never returned; only the JSON of params comes back.
                    final StringBuilder sb = new StringBuilder();
                    String separator = "";
                    for (Map.Entry entry : (Set<Map.Entry>) result.entrySet()) {
                        sb.append(separator);
                        String key = (String) entry.getKey();
                        StructuredItem value = (StructuredItem) entry.getValue();
                        sb.append(key);
                        // An entry whose value's get() is Boolean.TRUE is written as the bare key
                        // followed by its parameters; any other entry is written as key=value, and
                        // entries are separated by ", ".
                        if (Boolean.TRUE.equals(value.get())) {
                            value.parameters().appendTo(sb);
                        } else {
                            sb.append("=");
                            value.appendTo(sb);
                        }
                        separator = ", ";
                    }
                    // The JSON is built from params, the plain string copy, not from the parsed
                    // map.
                    return new JSONObject(params).toString();
                }
                case 3: {
                    List list = (List) this.receiver;
                    Function1 action = (Function1) this.argument;
                    Candidate item = (Candidate) p0;
                    boolean found;
                    // In case 3, action runs only when item is in the list, and the result reports
                    // whether it ran.
                    if (list.contains(item)) {
                        action.invoke(item);
                        found = true;
                    } else {
                        found = false;
                    }
                    return found;
                }
                default: {
                    ValueStore store = (MappedValueStore) this.receiver;
                    ValueKey key = (ValueKey) this.argument;
                    Double value = (Double) p0;
                    // The default branch takes every caseIndex outside 0 to 3. It stores p0 under
                    // key first, so onChanged sees the new entry already in place.
                    store.entries.put(key, value);
                    store.onChanged();
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    // Lets checked exceptions from the JSON calls pass through invoke unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
