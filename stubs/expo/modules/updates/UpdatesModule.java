// Stands in for expo-updates' module: its configuration override record.
package expo.modules.updates;

import android.net.Uri;

import java.util.Map;

import unnamed.UpdatesConfigOverride;

public final class UpdatesModule {
    public static final class UpdatesConfigurationOverrideParam {
        public final Uri updateUrl;
        public final Map<String, String> requestHeaders;

        public UpdatesConfigurationOverrideParam(Uri updateUrl, Map<String, String> requestHeaders) {
            this.updateUrl = updateUrl;
            this.requestHeaders = requestHeaders;
        }

        public UpdatesConfigOverride toUpdatesConfigurationOverride() {
            return new UpdatesConfigOverride(updateUrl, requestHeaders);
        }
    }
}
