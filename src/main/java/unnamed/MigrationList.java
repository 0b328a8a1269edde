/*
 * Holds an immutable, empty list of migrations.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class MigrationList {
    public static final List migrations = Collections.emptyList();
}
