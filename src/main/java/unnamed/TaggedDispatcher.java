/*
 * Bundles several small callbacks in one class: a Provider of React Native view managers, an
 * EventDispatcher consumer, converters between media descriptors and Bundles, a controller
 * callback invoker, a codec scorer and a session task. The int kind, fixed at construction, picks
 * the branch inside accept, apply, invoke, get and run, while getScore ignores it. Each of those
 * switches has a default branch, so a kind that a method does not name still runs that default.
 * The two static helpers only throw.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;

import com.facebook.react.views.drawer.ReactDrawerLayoutManager;
import com.facebook.react.views.image.ReactImageManager;
import com.facebook.react.views.modal.ReactModalHostManager;
import com.facebook.react.views.safeareaview.ReactSafeAreaViewManager;
import com.facebook.react.views.scroll.ReactHorizontalScrollContainerViewManager;
import com.facebook.react.views.scroll.ReactHorizontalScrollViewManager;
import com.facebook.react.views.scroll.ReactNestedScrollViewManager;
import com.facebook.react.views.scroll.ReactScrollViewManager;
import com.facebook.react.views.swiperefresh.SwipeRefreshLayoutManager;
import com.facebook.react.views.switchview.ReactSwitchManager;
import com.facebook.react.views.text.PreparedLayoutTextViewManager;
import com.facebook.react.views.text.ReactTextViewManager;
import com.facebook.react.views.text.SelectableTextViewManager;
import com.facebook.react.views.textinput.ReactTextInputManager;
import com.facebook.react.views.unimplementedview.ReactUnimplementedViewManager;
import com.facebook.react.views.view.ReactViewManager;
import com.facebook.react.views.virtual.view.ReactVirtualViewManager;

import javax.inject.Provider;

// One class serving several small callbacks; kind selects what each method does.
public final class TaggedDispatcher implements Provider, ItemConsumer, ItemMapper, ControllerTask, ScoreProvider, SessionTask {
    /**
     * Read on every call and never changed after construction, so the same instance always takes
     * the same branch.
     */
    public final int kind;

    /**
     * The id is not stored; kind 24 makes run throw after a null check.
     */
    public TaggedDispatcher(String iid) {
        this.kind = 24;
    }

    public TaggedDispatcher(int kind) {
        this.kind = kind;
    }

    // The extra arguments only pick the kind; they are not stored.
    public TaggedDispatcher(String iid, int primary, int secondary, RequestSpec spec) {
        this.kind = 25;
    }

    /**
     * Kind 29 matches no named case, so every switch takes its default: accept calls
     * dispatchLoaded, apply decodes a Bundle, invoke calls onResult, get builds a horizontal
     * scroll container manager and run calls resolve.
     */
    public TaggedDispatcher(boolean flag, ResultData result, Bundle extras) {
        this.kind = 29;
    }

    public static void throwIllegalState(int code, String message) {
        // The code is appended directly with no separator, so message "state=" and code 3 give
        // "state=3".
        throw new IllegalStateException(message + code);
    }

    public static void throwRuntime(String message) {
        throw new RuntimeException(message);
    }

    @Override
    public void accept(Object target) {
        // Kinds 26 and 27 pick restored and removed; any other kind reports loaded.
        switch (kind) {
            case 26:
                ((EventDispatcher) target).dispatchRestored();
                return;
            case 27:
                ((EventDispatcher) target).dispatchRemoved();
                return;
            default:
                ((EventDispatcher) target).dispatchLoaded();
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 17:
                OutputDeviceInfo deviceInfo = (OutputDeviceInfo) value;
                deviceInfo.getClass();
                Bundle bundle = new Bundle();
                int v = deviceInfo.playbackType;
                // Zero values are skipped, so the bundle holds only non-zero fields; for example,
                // minVolume 0 and maxVolume 10 store just the max key.
                if (v != 0) {
                    bundle.putInt(OutputDeviceInfo.KEY_PLAYBACK_TYPE, v);
                }
                v = deviceInfo.minVolume;
                if (v != 0) {
                    bundle.putInt(OutputDeviceInfo.KEY_MIN_VOLUME, v);
                }
                v = deviceInfo.maxVolume;
                if (v != 0) {
                    bundle.putInt(OutputDeviceInfo.KEY_MAX_VOLUME, v);
                }
                return bundle;
            case 18:
                SubtitleTrackConfig info = (SubtitleTrackConfig) value;
                // getClass here serves only as a null check, throwing NullPointerException for
                // null input.
                info.getClass();
                Bundle params = new Bundle();
                // The URI is always written, while null strings and zero flags are omitted; the
                // default branch undoes this by reading absent strings as null and absent flags as
                // 0.
                params.putParcelable(SubtitleTrackConfig.KEY_URI, info.uri);
                String temp = info.mimeType;
                if (temp != null) {
                    params.putString(SubtitleTrackConfig.KEY_MIME_TYPE, temp);
                }
                temp = info.language;
                if (temp != null) {
                    params.putString(SubtitleTrackConfig.KEY_LANGUAGE, temp);
                }
                int flags = info.selectionFlags;
                if (flags != 0) {
                    params.putInt(SubtitleTrackConfig.KEY_SELECTION_FLAGS, flags);
                }
                flags = info.roleFlags;
                if (flags != 0) {
                    params.putInt(SubtitleTrackConfig.KEY_ROLE_FLAGS, flags);
                }
                temp = info.label;
                if (temp != null) {
                    params.putString(SubtitleTrackConfig.KEY_LABEL, temp);
                }
                temp = info.id;
                if (temp != null) {
                    params.putString(SubtitleTrackConfig.KEY_ID, temp);
                }
                return params;
            default:
                Bundle params2 = (Bundle) value;
                Uri uri = (Uri) params2.getParcelable(SubtitleTrackConfig.KEY_URI);
                // A bundle without a URI fails here with NullPointerException, since getClass is
                // called on null.
                uri.getClass();
                String mimeType = params2.getString(SubtitleTrackConfig.KEY_MIME_TYPE);
                String language = params2.getString(SubtitleTrackConfig.KEY_LANGUAGE);
                int selectionFlags = params2.getInt(SubtitleTrackConfig.KEY_SELECTION_FLAGS, 0);
                int roleFlags = params2.getInt(SubtitleTrackConfig.KEY_ROLE_FLAGS, 0);
                String label = params2.getString(SubtitleTrackConfig.KEY_LABEL);
                String id = params2.getString(SubtitleTrackConfig.KEY_ID);
                SubtitleTrackConfigBuilder builder = new SubtitleTrackConfigBuilder();
                builder.uri = uri;
                // The MIME type passes through MimeTypeHelper.normalize rather than being stored
                // as read.
                builder.mimeType = MimeTypeHelper.normalize(mimeType);
                builder.language = language;
                builder.selectionFlags = selectionFlags;
                builder.roleFlags = roleFlags;
                builder.label = label;
                builder.id = id;
                return new SubtitleTrackConfig(builder);
        }
    }

    @Override
    public void invoke(ControllerCallback callback, int sequence) throws RemoteException {
        // Kinds 20 and 21 only check callback for null and send nothing; every other kind forwards
        // sequence to onResult.
        switch (kind) {
            case 20:
                callback.getClass();
                break;
            case 21:
                callback.getClass();
                break;
            default:
                callback.onResult(sequence);
        }
    }

    @Override
    public int getScore(Object codecInfo) {
        // Ranks codecs by name regardless of kind: names with the OMX.google or c2.android prefix
        // score 1, the named raw audio decoder scores -1 only below SDK 26, and every other name
        // scores 0.
        String name = ((CodecInfo) codecInfo).name;
        if (name.startsWith("OMX.google") || name.startsWith("c2.android")) {
            return 1;
        }
        if (Build.VERSION.SDK_INT < 26 && name.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return -1;
        }
        return 0;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return new ReactSafeAreaViewManager();
            case 1:
                // The feature flag is read on each get, so the choice of scroll view manager
                // follows the flag's current value.
                if (FeatureFlags.current.useNestedScrollViewAndroid()) {
                    return new ReactNestedScrollViewManager(null, 1, null);
                }
                return new ReactScrollViewManager(null, 1, null);
            case 2:
                return new ReactSwitchManager();
            case 3:
                return new SwipeRefreshLayoutManager();
            case 4:
                return new ReactImageManager(null, null, null, 7, null);
            case 5:
                return new ReactModalHostManager();
            case 6:
                return new ReactDrawerLayoutManager();
            case 7:
                return new ReactTextInputManager();
            case 8:
                // The same per-call flag check picks between the prepared-layout and plain text
                // view managers.
                if (FeatureFlags.current.enablePreparedTextLayout()) {
                    return new PreparedLayoutTextViewManager(null, 1, null);
                }
                return new ReactTextViewManager(null, 1, null);
            case 9:
                return new SelectableTextViewManager(null, 1, null);
            case 10:
                return new ReactViewManager();
            case 11:
                return new ReactVirtualViewManager();
            case 12:
                return new ReactUnimplementedViewManager();
            case 13:
                return new ReactHorizontalScrollViewManager(null, 1, null);
            // Every kind outside 0 to 13 lands here, including 24, 25 and 29.
            default:
                return new ReactHorizontalScrollContainerViewManager();
        }
    }

    @Override
    public Object run(SessionContext param, ControllerRecord controller, int pos) {
        // Kinds 24 and 25 never return: they throw ClassCastException after getClass, or
        // NullPointerException for a null param; other kinds delegate to param.resolve with the
        // controller.
        switch (kind) {
            case 24:
                param.getClass();
                throw new ClassCastException();
            case 25:
                param.getClass();
                throw new ClassCastException();
            default:
                return param.resolve(controller);
        }
    }
}
