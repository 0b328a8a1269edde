/*
 * register gives each new key a request code, onLaunch starts the contract's intent under a code,
 * and dispatchResult maps the code back to a key whose CallbackRecord gets the parsed result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;
import java.util.HashMap;

// Launches contracts from an activity and hands each result to the callback of its key.
public class ResultRegistry {
    public final Activity activity;
    /**
     * Inverse of requestCodeToKey; register is the only method shown that writes to these two
     * maps, and it writes both together.
     */
    public final HashMap keyToRequestCode = new HashMap<>();
    public final HashMap requestCodeToKey = new HashMap<>();
    public final HashMap keyToCallback = new HashMap<>();
    public final HashMap keyToInput = new HashMap<>();
    public final ArrayList launchedKeys = new ArrayList<>();
    /**
     * Codes start at 0x10000 and rise by one for each new key, so the first key gets 0x10000 and
     * the second 0x10001.
     */
    public int nextRequestCode = 0x10000;

    public ResultRegistry(Activity activity) {
        this.activity = activity;
    }

    public LifecycleSource getLifecycleSource() {
        return new LifecycleSource(activity);
    }

    public void register(String key, LifecycleSource lifecycleSource, ResultContract contract, LauncherOptions options) {
        // A key that is already registered keeps its first code, so registering it again never
        // allocates a new code.
        if (!keyToRequestCode.containsKey(key)) {
            int code = nextRequestCode++;
            keyToRequestCode.put(key, code);
            requestCodeToKey.put(code, key);
        }
    }

    public void onLaunch(int requestCode, ResultContract contract, Object input) {
        activity.startActivityForResult(contract.createIntent(activity, input), requestCode);
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Object key = requestCodeToKey.get(requestCode);
        CallbackRecord record = (CallbackRecord) keyToCallback.get(key);
        // A result is delivered only if the key has a callback and a pending launch. Removing the
        // key from launchedKeys consumes that launch, so a second result for the same launch
        // returns false. An unknown code gives a null key, which also returns false.
        if (record == null || !launchedKeys.remove(key)) {
            return false;
        }
        keyToInput.remove(key);
        record.callback.onActivityResult(record.contract.parseResult(resultCode, data));
        return true;
    }
}
