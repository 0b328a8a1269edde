// Stand-in for the AsyncStorage module: its key-value table in a real SQLite database.
package com.reactnativecommunity.asyncstorage;

import com.facebook.react.bridge.ReactApplicationContext;

public class AsyncStorageModule {
    public final ReactDatabaseSupplier supplier;

    public AsyncStorageModule(ReactApplicationContext context) {
        this.supplier = new ReactDatabaseSupplier(context);
    }

    public static boolean ensureDatabase(AsyncStorageModule module) {
        return module.supplier.ensureDatabase();
    }

    public static ReactDatabaseSupplier databaseSupplier(AsyncStorageModule module) {
        return module.supplier;
    }
}
