/*
 * Exercises TaggedDispatcher, whose constructor argument selects what each method does. get()
 * returns a view manager, apply() converts between bundles and media objects, accept() fires DRM
 * events, and invoke() and run() handle controller tasks. FeatureFlags.current is static state
 * shared by all tests, so resetFlags turns both flags off after each test. Without that, later
 * tests would receive the switched managers.
 */
package unnamed;

import static org.junit.Assert.*;

import android.net.Uri;
import android.os.Bundle;

import com.facebook.react.views.scroll.ReactNestedScrollViewManager;
import com.facebook.react.views.text.PreparedLayoutTextViewManager;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TaggedTest {
    @After
    public void resetFlags() {
        FeatureFlags.current.nestedScrollViewAndroid = false;
        FeatureFlags.current.preparedTextLayout = false;
    }

    @Test
    public void providersGiveTheViewManagerOfTheirKind() {
        // The array index is the kind passed to the dispatcher, so the order matters: kind 0 must
        // give ReactSafeAreaViewManager and kind 14 ReactHorizontalScrollContainerViewManager.
        String[] expected = {"ReactSafeAreaViewManager", "ReactScrollViewManager", "ReactSwitchManager", "SwipeRefreshLayoutManager",
            "ReactImageManager", "ReactModalHostManager", "ReactDrawerLayoutManager", "ReactTextInputManager", "ReactTextViewManager",
            "SelectableTextViewManager", "ReactViewManager", "ReactVirtualViewManager", "ReactUnimplementedViewManager",
            "ReactHorizontalScrollViewManager", "ReactHorizontalScrollContainerViewManager"};
        for (int kind = 0; kind < expected.length; kind++) {
            assertEquals(expected[kind], new TaggedDispatcher(kind).get().getClass().getSimpleName());
        }
        // With both flags on, kind 1 switches from ReactScrollViewManager to the nested-scroll
        // manager. Kind 8 switches from ReactTextViewManager to the prepared-layout manager.
        FeatureFlags.current.nestedScrollViewAndroid = true;
        FeatureFlags.current.preparedTextLayout = true;
        assertTrue(new TaggedDispatcher(1).get() instanceof ReactNestedScrollViewManager);
        assertTrue(new TaggedDispatcher(8).get() instanceof PreparedLayoutTextViewManager);
    }

    @Test
    public void deviceInfoBundleLeavesZerosOut() {
        // Kind 17 writes an OutputDeviceInfo into a Bundle. The zero second argument is left out
        // entirely rather than stored, while 1 and 25 are written under their keys.
        Bundle bundle = (Bundle) new TaggedDispatcher(17).apply(new OutputDeviceInfo(1, 0, 25));
        assertEquals(1, bundle.getInt(OutputDeviceInfo.KEY_PLAYBACK_TYPE));
        assertFalse(bundle.containsKey(OutputDeviceInfo.KEY_MIN_VOLUME));
        assertEquals(25, bundle.getInt(OutputDeviceInfo.KEY_MAX_VOLUME));
    }

    @Test
    public void subtitleConfigurationSurvivesABundleRoundTripWithItsMimeTypeNormalised() {
        SubtitleTrackConfigBuilder builder = new SubtitleTrackConfigBuilder();
        builder.uri = Uri.parse("https://example.org/subs.vtt");
        builder.mimeType = "Text/VTT";
        builder.language = "ta";
        builder.selectionFlags = 1;
        builder.label = "Tamil";
        // Kind 18 writes the subtitle config. roleFlags was never set, so its key is absent, and
        // reading the bundle back yields 0 for it.
        Bundle bundle = (Bundle) new TaggedDispatcher(18).apply(new SubtitleTrackConfig(builder));
        assertFalse(bundle.containsKey(SubtitleTrackConfig.KEY_ROLE_FLAGS));
        SubtitleTrackConfig read = (SubtitleTrackConfig) new TaggedDispatcher(0).apply(bundle);
        assertEquals(builder.uri, read.uri);
        // "Text/VTT" comes back as "text/vtt" after the round trip. MimeTypeHelper.normalize also
        // maps the alias "audio/MP3" to "audio/mpeg".
        assertEquals("text/vtt", read.mimeType);
        assertEquals("ta", read.language);
        assertEquals(1, read.selectionFlags);
        assertEquals(0, read.roleFlags);
        assertEquals("Tamil", read.label);
        assertNull(read.id);
        assertEquals("audio/mpeg", MimeTypeHelper.normalize("audio/MP3"));
        // An empty bundle has no URI, and reading it with kind 0 throws NullPointerException, so a
        // URI is required on the read path.
        assertThrows(NullPointerException.class, () -> new TaggedDispatcher(0).apply(new Bundle()));
    }

    @Test
    public void drmEventsReachTheirListener() {
        EventDispatcher dispatcher = new EventDispatcher(3);
        List<String> events = new ArrayList<>();
        dispatcher.listeners.add(new EventDispatcher.Listener() {
            public void onDrmKeysLoaded(int window) { events.add("loaded " + window); }
            public void onDrmKeysRestored(int window) { events.add("restored " + window); }
            public void onDrmKeysRemoved(int window) { events.add("removed " + window); }
        });
        // Kinds 26, 27 and 3 fire restored, removed and loaded in that order. Each reports the
        // window index 3 given to the EventDispatcher constructor.
        new TaggedDispatcher(26).accept(dispatcher);
        new TaggedDispatcher(27).accept(dispatcher);
        new TaggedDispatcher(3).accept(dispatcher);
        assertEquals(List.of("restored 3", "removed 3", "loaded 3"), events);
    }

    @Test
    public void decodersAreScored() {
        // Both raw software decoders, with the OMX.google and c2.android prefixes, score 1. A
        // vendor raw decoder and a non-raw decoder score 0.
        TaggedDispatcher scorer = new TaggedDispatcher(0);
        assertEquals(1, scorer.getScore(new CodecInfo("OMX.google.raw.decoder")));
        assertEquals(1, scorer.getScore(new CodecInfo("c2.android.raw.decoder")));
        assertEquals(0, scorer.getScore(new CodecInfo("OMX.MTK.AUDIO.DECODER.RAW")));
        assertEquals(0, scorer.getScore(new CodecInfo("OMX.qcom.audio.decoder")));
    }

    @Test
    public void controllerTasksReportOrResolve() throws Exception {
        List<Integer> results = new ArrayList<>();
        // Kind 20 does not pass its argument to the callback and kind 5 does, so only 8 is
        // recorded.
        new TaggedDispatcher(20).invoke(results::add, 7);
        new TaggedDispatcher(5).invoke(results::add, 8);
        assertEquals(List.of(8), results);
        ControllerRecord controller = new ControllerRecord();
        // With kind 5, run returns what the function gives for the controller. A dispatcher built
        // from a String instead fails that same call with ClassCastException.
        assertSame(controller, new TaggedDispatcher(5).run(c -> c, controller, 0));
        assertThrows(ClassCastException.class, () -> new TaggedDispatcher("iid").run(c -> c, controller, 0));
    }

    @Test
    public void staticThrowHelpers() {
        // throwIllegalState appends the number to the prefix, so "bad state " and 7 give the
        // message "bad state 7".
        assertEquals("bad state 7", assertThrows(IllegalStateException.class, () -> TaggedDispatcher.throwIllegalState(7, "bad state ")).getMessage());
        assertEquals("boom", assertThrows(RuntimeException.class, () -> TaggedDispatcher.throwRuntime("boom")).getMessage());
    }
}
