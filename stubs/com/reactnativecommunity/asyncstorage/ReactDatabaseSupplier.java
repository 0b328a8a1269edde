// Stand-in for AsyncStorage's database supplier: opens the catalystLocalStorage database.
package com.reactnativecommunity.asyncstorage;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the catalystLocalStorage table; a failed open gives false here, where the library deletes
 * the database and retries.
 */
public class ReactDatabaseSupplier extends SQLiteOpenHelper {
    public ReactDatabaseSupplier(Context context) {
        super(context, "RKStorage", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE catalystLocalStorage (key TEXT PRIMARY KEY, value TEXT NOT NULL)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean ensureDatabase() {
        try {
            get();
            return true;
        } catch (SQLiteException e) {
            return false;
        }
    }

    public SQLiteDatabase get() {
        return getWritableDatabase();
    }
}
