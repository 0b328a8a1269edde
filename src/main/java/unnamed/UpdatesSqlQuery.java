/*
 * Maps query ids to SQL text for changing update rows and pruning asset rows. When run in order,
 * ids 1 to 5 form a mark-and-sweep: mark every asset, unmark assets linked to or launched by kept
 * updates, unmark any asset sharing a relative path with an unmarked one, then delete what is
 * still marked.
 */
package unnamed;

import expo.modules.updates.db.UpdatesDatabase;

/**
 * A fixed SQL statement on the updates database, chosen by its query id.
 */
public final class UpdatesSqlQuery extends SqlStatementBase {
    /**
     * Returns the SQL string for this statement's query id.
     */
    @Override
    public final String getQuery() {
        // Ids 0 to 12 each name one statement; any other id, including a negative one, gets the
        // failed-launch-count increment.
        switch (queryId) {
            case 0:
                return "UPDATE updates SET launch_asset_id = ? WHERE id = ?;";
            case 1:
                return "UPDATE assets SET marked_for_deletion = 1;";
            case 2:
                // Clears the mark on each asset linked through updates_assets to an update whose
                // keep column is true.
                return "UPDATE assets SET marked_for_deletion = 0 "
                        + "WHERE id IN ( "
                        + "SELECT asset_id FROM updates_assets "
                        + "INNER JOIN updates ON updates_assets.update_id = updates.id "
                        + "WHERE updates.keep"
                        + ");";
            case 3:
                // Covers assets referenced directly by the launch_asset_id column of kept updates.
                return "UPDATE assets SET marked_for_deletion = 0 "
                        + "WHERE id IN ( "
                        + "SELECT launch_asset_id FROM updates "
                        + "WHERE updates.keep"
                        + ");";
            case 4:
                // Unmarks any asset that shares a relative_path with an unmarked one; for example,
                // of two rows at the same path, where one is kept, both survive.
                return "UPDATE assets SET marked_for_deletion = 0 "
                        + "WHERE relative_path IN ( "
                        + "SELECT relative_path FROM assets "
                        + "WHERE marked_for_deletion = 0"
                        + ");";
            case 5:
                return "DELETE FROM assets WHERE marked_for_deletion = 1;";
            case 6:
                // key is backquoted in this statement.
                return "DELETE FROM json_data WHERE `key` = ? AND scope_key = ?;";
            case 7:
                return "UPDATE updates SET keep = 1 WHERE id = ?;";
            case 8:
                return "UPDATE updates SET status = ? WHERE id = ?;";
            case 9:
                return "UPDATE updates SET scope_key = ? WHERE id = ?;";
            case 10:
                return "UPDATE updates SET commit_time = ? WHERE id = ?;";
            case 11:
                return "UPDATE updates SET last_accessed = ? WHERE id = ?;";
            case 12:
                // The count is incremented in SQL, so no read of the current value is needed.
                return "UPDATE updates SET successful_launch_count = successful_launch_count + 1 WHERE id = ?;";
            default:
                return "UPDATE updates SET failed_launch_count = failed_launch_count + 1 WHERE id = ?;";

        }
    }

    /**
     * Selects which statement getQuery returns; it is fixed at construction.
     */
    public final int queryId;

    /**
     * Instantiates a new query that belongs to the given database.
     */
    public UpdatesSqlQuery(UpdatesDatabase database, int queryId) {
        super(database);
        this.queryId = queryId;
    }
}
