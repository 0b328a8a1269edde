// Stand-in for the AsyncStorage module: its key-value table in a real SQLite database.
package com.reactnativecommunity.asyncstorage;

import com.facebook.react.bridge.ReactApplicationContext;

public class AsyncStorageModule {
    public final ReactDatabaseSupplier supplier;

    public AsyncStorageModule(ReactApplicationContext context) {
        this.supplier = new ReactDatabaseSupplier(context);
    }

    // b: the database opens; a: its supplier (names as the callers use them).
    public static boolean b(AsyncStorageModule module) {
        return module.supplier.ensureDatabase();
    }

    public static ReactDatabaseSupplier a(AsyncStorageModule module) {
        return module.supplier;
    }
}
