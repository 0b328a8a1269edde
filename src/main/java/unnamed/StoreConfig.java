/*
 * Bundles a preferences store's name, migrations, settings and error handler, and fixes its
 * backing file path from the name.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;

public final class StoreConfig {
    public final String name;
    public final List migrations;
    public final ContextSettings settings;
    public final ErrorHandler errorHandler;
    public final File file;

    public StoreConfig(Context context, String name, List migrations, ContextSettings settings, ErrorHandler errorHandler) {
        this.name = name;
        this.migrations = migrations;
        this.settings = settings;
        this.errorHandler = errorHandler;
        // The file sits in a datastore folder under the app's files directory; for example, the
        // name settings gives datastore/settings.preferences_pb.
        this.file = new File(context.getFilesDir(), "datastore/" + name + ".preferences_pb");
    }
}
