/*
 * Wraps one Activity and caches its Window at construction, then answers a host's questions: the
 * main component name, launch options from the intent extras, and host objects created lazily.
 * loadApp passes the app key to hostDelegate and then makes hostDelegate's root view the
 * activity's content, so hostDelegate must be set first. checkCloseActionMenu forwards a menu
 * close to the window callback behind a reentrancy guard.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.view.Menu;
import android.view.Window;

// React Native's activity delegate and, in RenderingVisitor, AppCompat's delegate for the same activity.
public class ActivityDelegate {
    public final Activity activity;
    public final Window window;
    public final String mainComponentName;
    public boolean wideColorGamut;
    public HostDelegate hostDelegate;
    public ReactHostHandle reactHost;
    public NativeHost nativeHost;
    /**
     * True only while checkCloseActionMenu is forwarding, so a close that is triggered again from
     * inside onPanelClosed returns at once instead of recursing.
     */
    private boolean closingActionMenu;

    public ActivityDelegate(Activity activity, String mainComponentName) {
        this.activity = activity;
        this.window = activity.getWindow();
        this.mainComponentName = mainComponentName;
    }

    public String getMainComponentName() {
        return mainComponentName;
    }

    public Bundle composeLaunchOptions() {
        // Null when the activity has no intent; otherwise the extras, which can themselves be
        // null.
        return activity.getIntent() == null ? null : activity.getIntent().getExtras();
    }

    public boolean isWideColorGamutEnabled() {
        return wideColorGamut;
    }

    public Activity getPlainActivity() {
        return activity;
    }

    public ReactHostHandle getReactHost() {
        // Created on the first call, and the same instance is returned on every later call.
        if (reactHost == null) {
            reactHost = new ReactHostHandle();
        }
        return reactHost;
    }

    public NativeHost getReactNativeHost() {
        if (nativeHost == null) {
            nativeHost = new NativeHost();
        }
        return nativeHost;
    }

    public boolean isFabricEnabled() {
        return FeatureFlags.accessor.enableBridgelessArchitecture();
    }

    public void loadApp(String appKey) {
        hostDelegate.loadApp(appKey);
        activity.setContentView(hostDelegate.rootView);
    }

    public void checkCloseActionMenu(Object menu) {
        if (closingActionMenu) {
            return;
        }
        closingActionMenu = true;
        Window.Callback callback = window.getCallback();
        if (callback != null && menu instanceof Menu) {
            // 108 is the support action bar window feature id
            callback.onPanelClosed(108, (Menu) menu);
        }
        closingActionMenu = false;
    }
}
