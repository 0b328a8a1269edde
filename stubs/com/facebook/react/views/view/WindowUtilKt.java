// Stands in for React Native's WindowUtil: edge-to-edge is on when the app targets API 35 or later.
package com.facebook.react.views.view;

import android.app.Activity;

public final class WindowUtilKt {
    public static boolean isEdgeToEdgeFeatureFlagOn;

    public static void updateEdgeToEdgeFeatureFlag(Activity activity) {
        isEdgeToEdgeFeatureFlagOn = activity.getApplicationInfo().targetSdkVersion >= 35;
    }
}
