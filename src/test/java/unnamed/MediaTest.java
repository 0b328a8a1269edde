/*
 * Robolectric tests for a set of media-playback types: descriptors, value classes that pack into a
 * Bundle, placeholder and delegating timelines, a playback-speed chooser, loudness controller
 * creation, a video source-loaded event and a DRM lookup table. Each test builds its objects
 * directly and checks stored fields, equality and hashCode, Bundle keys or visible side effects.
 * The tests share only the application Context and set up no state between one another, so they
 * can run in any order.
 */
package unnamed;

import static org.junit.Assert.*;

import android.content.Context;
import android.media.LoudnessCodecController;
import android.net.Uri;
import android.os.Bundle;
import android.widget.PopupWindow;
import android.widget.TextView;

import expo.modules.video.enums.DRMType;
import expo.modules.video.records.VideoSource;
import expo.modules.video.records.VideoSourceLoadedEventPayload;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class MediaTest {
    /**
     * Application context from Robolectric; the speed test needs it to build a PopupWindow and
     * TextViews.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void aitEntryPrints() {
        // The string puts the control code first and the URL second, in a fixed "Ait(...)" form.
        assertEquals("Ait(controlCode=1,url=http://a)", new AitDescriptor(1, "http://a").toString());
    }

    @Test
    public void extractorGivesEmptyCues() {
        // The stub methods do nothing; the test relies only on the getCues method the Extractor
        // type supplies itself, which must give an empty list.
        Extractor extractor = new Extractor() {
            public void init(ExtractorOutput output) {
            }

            public void release() {
            }

            public int read(ExtractorInput input, PositionHolder holder) {
                return -1;
            }

            public boolean sniff(ExtractorInput input) {
                return false;
            }

            public void seek(long position, long time) {
            }
        };
        assertTrue(extractor.getCues().isEmpty());
    }

    @Test
    public void heartRatingBundlesAndCompares() {
        // Key "0" holds int 0, and the default of -1 would show up if the key were missing; keys
        // "1" and "2" are both true for an instance built with true.
        Bundle bundle = new FlagOptions(true).toBundle();
        assertEquals(0, bundle.getInt("0", -1));
        assertTrue(bundle.getBoolean("1"));
        assertTrue(bundle.getBoolean("2"));
        // A no-arg instance counts as unset and equals another no-arg instance, but it differs
        // from one built with an explicit false, so an explicit false is not the same as no value.
        assertFalse(new FlagOptions().isSet());
        assertEquals(new FlagOptions(), new FlagOptions());
        assertNotEquals(new FlagOptions(false), new FlagOptions());
        assertEquals(new FlagOptions(true).hashCode(), new FlagOptions(true).hashCode());
    }

    @Test
    public void labelNormalisesItsLanguage() {
        // "ENG_us" becomes "en-us": lowercased, underscore turned into a hyphen, and "eng"
        // shortened to "en". Equality and hashCode use this form, so "en-US" and "en_US" match it,
        // while a null language stays null.
        NamedValue label = new NamedValue("ENG_us", "English");
        assertEquals("en-us", label.language);
        assertEquals(label, new NamedValue("en-US", "English"));
        assertEquals(label.hashCode(), new NamedValue("en_US", "English").hashCode());
        assertNull(new NamedValue(null, "x").language);
        assertEquals("0", NamedValue.KEY_0);
    }

    @Test
    public void positionBundlesAndFilters() {
        MediaItemInfo item = new MediaItemInfo("m");
        // Going by toString below, the arguments are uid, media item index 2, item, period uid,
        // period index 3, position 1500, content position 1400, ad group 1 and ad index 0.
        PositionInfo info = new PositionInfo("u", 2, item, "p", 3, 1500L, 1400L, 1, 0);
        assertEquals(info, new PositionInfo("u", 2, item, "p", 3, 1500L, 1400L, 1, 0));
        assertEquals(info.hashCode(), new PositionInfo("u", 2, item, "p", 3, 1500L, 1400L, 1, 0).hashCode());
        // isSameIndex still matches when only the uid and the period uid differ ("other" and
        // null), so neither takes part in that comparison.
        assertTrue(info.isSameIndex(new PositionInfo("other", 2, item, null, 3, 1500L, 1400L, 1, 0)));
        assertEquals("mediaItem=2, period=3, pos=1500, contentPos=1400, adGroup=1, ad=0", info.toString());

        // With both flags false, the copy keeps both uids but zeroes the indexes and positions,
        // drops the item and sets ad group and ad to -1. With both flags true, the same instance
        // comes back and no copy is made.
        PositionInfo filtered = info.copyWithFlags(false, false);
        assertEquals(new PositionInfo("u", 0, null, "p", 0, 0L, 0L, -1, -1), filtered);
        assertSame(info, info.copyWithFlags(true, true));

        // At version 2, keys "0" and "3" are written even though the filtered values are defaults.
        // At version 3, only non-default fields are written, so an info whose only non-default
        // field is position 1500 yields a one-key Bundle.
        Bundle old = filtered.toBundle(2);
        assertTrue(old.containsKey("0") && old.containsKey("3"));
        Bundle compact = new PositionInfo(null, 0, null, null, 0, 1500L, 0L, -1, -1).toBundle(3);
        assertEquals(1, compact.size());
        assertEquals(1500L, compact.getLong("3"));
        // Key "1" holds the media item's own Bundle, whose "0" entry is the item id "m".
        assertEquals("m", info.toBundle(3).getBundle("1").getString("0"));
    }

    @Test(expected = IllegalArgumentException.class)
    public void positionRejectsNegativeIndex() {
        // The fifth argument is the period index, and a negative value makes the constructor
        // throw.
        new PositionInfo(null, 0, null, null, -1, 0L, 0L, -1, -1);
    }

    @Test
    public void placeholderTimelineHasOneDynamicWindow() {
        MediaEntry entry = new MediaEntry("e");
        // The timeline wraps one entry: one window that is dynamic and a placeholder, with the
        // fixed duration sentinel -9223372036854775807, and one period.
        SingleWindowTimeline timeline = new SingleWindowTimeline(entry);
        WindowInfo window = (WindowInfo) timeline.window(0, new WindowInfo(), 0L);
        assertSame(entry, window.mediaItem);
        assertTrue(window.isDynamic && window.placeholder);
        assertEquals(-9223372036854775807L, window.durationUs);
        // With the flag true the period gets PlaceholderSource.UID as its uid; with false the uid
        // stays null. indexOfPeriod finds only that uid and gives -1 for any other.
        PeriodInfo period = (PeriodInfo) timeline.period(0, new PeriodInfo(), true);
        assertSame(PlaceholderSource.UID, period.uid);
        assertNull(((PeriodInfo) timeline.period(0, new PeriodInfo(), false)).uid);
        assertEquals(0, timeline.indexOfPeriod(PlaceholderSource.UID));
        assertEquals(-1, timeline.indexOfPeriod("other"));
        assertEquals(1, timeline.windowCount());
    }

    @Test
    public void delegatingTimelineForwards() {
        SingleWindowTimeline inner = new SingleWindowTimeline(new MediaEntry("e"));
        // An empty anonymous subclass is enough, since each call below is passed on to the
        // single-window timeline it wraps.
        DelegatingTimeline timeline = new DelegatingTimeline(inner) {
        };
        assertEquals(1, timeline.periodCount());
        assertEquals(0, timeline.firstWindowIndex(false));
        // From the only window, the middle argument 0 gives no next window (-1), while 2 wraps
        // back to window 0; going back with 1 also gives 0.
        assertEquals(-1, timeline.nextWindowIndex(0, 0, false));
        assertEquals(0, timeline.nextWindowIndex(0, 2, false));
        assertEquals(0, timeline.previousWindowIndex(0, 1, false));
        assertSame(PlaceholderSource.UID, timeline.uidAt(0));
        assertEquals(0, timeline.indexOfPeriod(PlaceholderSource.UID));
        assertTrue(((WindowInfo) timeline.window(0, new WindowInfo(), 0L)).placeholder);
    }

    /**
     * Builds a descriptor with fixed values everywhere except the primary and secondary URIs and
     * the attribute list, so each test case varies only those.
     */
    private static ProgramDescriptor interstitial(Uri primary, Uri secondary, ArrayList attributes) {
        return new ProgramDescriptor("ad", primary, secondary, 1L, 2L, 3L, 4L, new ArrayList(), false, 5L, 6L,
                new ArrayList(Arrays.asList("a")), new ArrayList(), attributes, true, "l", "c", 7L, 8L, "t");
    }

    @Test
    public void interstitialIsCheckedCopiedAndSorted() {
        Uri uri = Uri.parse("http://x/ad.m3u8");
        ArrayList attributes = new ArrayList(Arrays.asList("X-B", "X-A"));
        ProgramDescriptor descriptor = interstitial(uri, null, attributes);
        // The descriptor was built before X-C was added and still lists only X-A and X-B, sorted.
        // So the constructor keeps a sorted copy of the attribute list, not the caller's list.
        attributes.add("X-C");
        assertEquals(Arrays.asList("X-A", "X-B"), descriptor.extraItems);
        assertEquals(Arrays.asList("a"), descriptor.primaryItems);
        // An empty secondary list is swapped for the shared immutable empty instance.
        assertSame(ImmutableItemList.INSTANCE, descriptor.secondaryItems);
        ProgramDescriptor same = interstitial(uri, null, new ArrayList(Arrays.asList("X-A", "X-B")));
        assertEquals(descriptor, same);
        assertEquals(descriptor.hashCode(), same.hashCode());
        // Exactly one of the two URIs must be given: passing both, or neither, throws
        // IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> interstitial(uri, uri, new ArrayList()));
        assertThrows(IllegalArgumentException.class, () -> interstitial(null, null, new ArrayList()));
    }

    @Test
    public void singleSegmentKeepsItsFields() {
        // A null first argument is accepted, and the four numbers are stored as passed.
        RangeSegment segment = new RangeSegment(null, 1000L, 5L, 10L, 20L);
        assertEquals(1000L, segment.timescale);
        assertEquals(5L, segment.presentationTimeOffset);
        assertEquals(10L, segment.startOffset);
        assertEquals(20L, segment.endOffset);
    }

    @Test
    public void strfChunkType() {
        // The atom reports this fixed four-byte type code whatever BoxData it is given.
        assertEquals(0x66727473, new FreeAtom(new BoxData()).getType());
    }

    @Test
    public void speedChoiceIsAppliedAndWindowDismissed() {
        PopupWindow window = new PopupWindow(context);
        // The window must be showing first, or the dismiss check later would prove nothing.
        window.showAtLocation(new TextView(context), 0, 0, 0);
        PlayerControls controls = new PlayerControls(window, new TextView(context));
        ChoiceAdapter adapter = new ChoiceAdapter(controls, new float[]{0.5f, 1f, 1.5f});
        // Index 1 (speed 1f) is marked as the current choice before any click.
        adapter.selectedIndex = 1;
        // Clicking position 2 applies 1.5f, sets the label to "1.5x" and dismisses the popup.
        new ChoiceClickListener(adapter, 2).onClick(null);
        assertEquals(1.5f, controls.playbackSpeed, 0f);
        assertEquals("1.5x", controls.speedView.getText().toString());
        assertFalse(window.isShowing());
        controls.playbackSpeed = 3f;
        // Clicking the position that is already selected changes nothing, so the 3f set by hand
        // stays.
        new ChoiceClickListener(adapter, 1).onClick(null);
        assertEquals(3f, controls.playbackSpeed, 0f);
    }

    @Test
    public void loudnessControllerKeepsItsSessionAndReportsToItsListener() {
        // An anonymous listener with no overrides is enough; the test checks only where the
        // controller is registered.
        LoudnessListener listener = new LoudnessListener() {
        };
        // Reads private framework fields through reflection: the controller keeps session id 7,
        // and the dispatcher's static stub maps the listener to this controller.
        LoudnessCodecController controller = LoudnessCodecFactory.createController(7, listener);
        assertEquals(7, (int) ReflectionHelpers.getField(controller, "mSessionId"));
        Object dispatcher = ReflectionHelpers.getStaticField(ReflectionHelpers.loadClass(getClass().getClassLoader(),
                "android.media.LoudnessCodecDispatcher$LoudnessCodecUpdatesDispatcherStub"), "sLoudnessCodecStub");
        assertSame(controller, ((Map<?, ?>) ReflectionHelpers.getField(dispatcher, "mConfiguratorListener")).get(listener));
        // Closing releases the controller so it does not stay registered with the dispatcher after
        // the test.
        controller.close();
    }

    @Test
    public void sourceLoadedEventCarriesItsPayload() {
        VideoSource source = new VideoSource();
        List tracks = new ArrayList();
        // Event with duration 12.5 and three empty lists; the track list object is kept so the
        // inequality check below reuses it.
        VideoSourceLoaded event = new VideoSourceLoaded(source, 12.5, tracks, new ArrayList(), new ArrayList());
        assertEquals("sourceLoad", event.eventName());
        VideoSourceLoadedEventPayload payload = (VideoSourceLoadedEventPayload) event.eventPayload();
        assertSame(source, payload.videoSource);
        assertEquals(12.5, payload.duration, 0);
        // A different but equally empty list still gives an equal event with an equal hash, so the
        // lists are compared by content. Changing the duration to 1.0 is enough to make the events
        // unequal.
        VideoSourceLoaded same = new VideoSourceLoaded(source, 12.5, new ArrayList(), new ArrayList(), new ArrayList());
        assertEquals(event, same);
        assertEquals(event.hashCode(), same.hashCode());
        assertNotEquals(event, new VideoSourceLoaded(source, 1.0, tracks, new ArrayList(), new ArrayList()));
    }

    @Test
    public void drmSwitchMap() {
        // The table is indexed by each DRMType ordinal and gives the case number: 4 for WIDEVINE
        // and 1 for CLEARKEY.
        assertEquals(4, DrmTypeOrdinalMap.$SwitchMap$expo$modules$video$enums$DRMType[DRMType.WIDEVINE.ordinal()]);
        assertEquals(1, DrmTypeOrdinalMap.$SwitchMap$expo$modules$video$enums$DRMType[DRMType.CLEARKEY.ordinal()]);
    }
}
