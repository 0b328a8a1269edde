// Stand-in for expo-updates' Room database: its tables, in their plainest form, in a real SQLite file.
package expo.modules.updates.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class UpdatesDatabase extends SQLiteOpenHelper {
    public UpdatesDatabase(Context context) {
        super(context, "updates.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE updates (id BLOB PRIMARY KEY, scope_key TEXT, commit_time INTEGER, launch_asset_id INTEGER,"
                + " status INTEGER, keep INTEGER, last_accessed INTEGER, successful_launch_count INTEGER DEFAULT 0,"
                + " failed_launch_count INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE assets (id INTEGER PRIMARY KEY AUTOINCREMENT, relative_path TEXT, marked_for_deletion INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE updates_assets (update_id BLOB, asset_id INTEGER)");
        db.execSQL("CREATE TABLE json_data (id INTEGER PRIMARY KEY AUTOINCREMENT, `key` TEXT, value TEXT, last_updated INTEGER, scope_key TEXT)");
    }

    /**
     * Upgrades do nothing here and the version stays 1, unlike expo-updates' Room database, which
     * migrates its schema across versions.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
