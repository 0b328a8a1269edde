/*
 * Base class for statements on the updates database: subclasses supply the SQL text, and acquire
 * compiles it against the writable database.
 */
package unnamed;

import android.database.sqlite.SQLiteStatement;

import expo.modules.updates.db.UpdatesDatabase;

public abstract class SqlStatementBase {
    public final UpdatesDatabase database;

    public SqlStatementBase(UpdatesDatabase database) {
        this.database = database;
    }

    public abstract String getQuery();

    /**
     * Compiles the query again on every call, so each caller gets a new SQLiteStatement of its
     * own.
     */
    public final SQLiteStatement acquire() {
        return database.getWritableDatabase().compileStatement(getQuery());
    }
}
