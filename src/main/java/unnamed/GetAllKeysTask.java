/*
 * Lists every key in the catalystLocalStorage table in the background and hands the result to a
 * React Native callback. The callback receives either an error object and null, or null and the
 * array of keys. The query reads only the key column, through the module's database supplier, and
 * only after the module confirms its database.
 */
package unnamed;

import android.database.Cursor;

import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Callback;
import com.facebook.react.bridge.GuardedAsyncTask;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.WritableArray;
import com.reactnativecommunity.asyncstorage.AsyncStorageModule;

public final class GetAllKeysTask extends GuardedAsyncTask {
    public final Callback callback;
    public final AsyncStorageModule module;

    public GetAllKeysTask(AsyncStorageModule asyncStorageModule, ReactApplicationContext reactApplicationContext, Callback callback) {
        super(reactApplicationContext);
        this.callback = callback;
        this.module = asyncStorageModule;
    }

    @Override // com.facebook.react.bridge.GuardedAsyncTask
    public final void doInBackgroundGuarded(Object[] params) {
        // When AsyncStorageModule.ensureDatabase(module) is false, the callback gets "Database Error" and no
        // query runs.
        if (!AsyncStorageModule.ensureDatabase(this.module)) {
            this.callback.invoke(TypeMapper.createError("Database Error"), null);
            return;
        }
        WritableArray keys = Arguments.createArray();
        String[] columns = {"key"};
        Cursor cursor = AsyncStorageModule.databaseSupplier(this.module).get().query("catalystLocalStorage", columns, null, null, null, null, null);
        try {
            // moveToFirst is false for an empty table, so the callback then gets an empty array.
            if (cursor.moveToFirst()) {
                do {
                    keys.pushString(cursor.getString(0));
                } while (cursor.moveToNext());
            }
        } catch (Exception e) {
            // A failure while reading is logged and sent through the callback, and the return
            // skips the success call below.
            LogHelper.log("ReactNative", e.getMessage(), e);
            this.callback.invoke(TypeMapper.createError(e.getMessage()), null);
            return;
        } finally {
            // The cursor is closed on both the success path and the error path.
            cursor.close();
        }
        // Reached only after every row has been read without error.
        this.callback.invoke(null, keys);
    }
}
