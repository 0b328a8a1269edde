/*
 * Exercises MultiServiceAdapter, whose behaviour is picked by the integer kind given to its
 * constructor, or by a ListenerOwner. It runs under Robolectric so that Bundle, View and
 * WindowInsets behave as on a device. Each test builds an adapter of one kind and checks one role:
 * turning a TrackSet into nested Bundles, wrapping a ValueSource, resolving a status code,
 * creating Firebase components from a stub lookup, forwarding player callbacks, turning insets
 * into margins, and static helpers that throw with a joined message. The static VERSIONS and
 * CONTAINER let the component test compare results by identity across separate adapters.
 */
package unnamed;

import static org.junit.Assert.*;

import android.graphics.Insets;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RecordsAdapterTest {
    /**
     * A one-element set, so that assertSame can prove that a created publisher received exactly
     * this instance from the lookup.
     */
    private static final Set<VersionEntry> VERSIONS = Collections.singleton(new VersionEntry() {});
    /**
     * The stub lookup returns null from get for every key. setOf gives VERSIONS only for the
     * unqualified VersionEntry key and an empty set for any other key.
     */
    private static final ComponentLookup CONTAINER = new ComponentLookup() {
        public Object get(QualifiedKey key) {
            return null;
        }

        public Set setOf(QualifiedKey key) {
            return key.equals(QualifiedKey.unqualified(VersionEntry.class)) ? VERSIONS : Collections.emptySet();
        }
    };

    @Test
    public void trackSetBecomesBundleOfGroupBundlesInOrder() {
        TrackSet tracks = new TrackSet();
        tracks.groups.add(new TrackSet.Group("video", new int[]{4}, new boolean[]{true}, false));
        tracks.groups.add(new TrackSet.Group("audio", new int[]{4, 3}, new boolean[]{false, true}, true));
        // Kind 0 maps the TrackSet to a Bundle whose KEY_GROUPS entry is a list of per-group
        // Bundles, kept in the order the groups were added.
        ArrayList<Bundle> groups = ((Bundle) new MultiServiceAdapter(0).apply(tracks)).getParcelableArrayList(TrackSet.KEY_GROUPS);
        // In each group Bundle, key "0" holds the id string, "3" holds the boolean array and "4"
        // holds the last constructor flag. The audio group shows {false, true} under "3" and true
        // under "4".
        assertEquals(Arrays.asList("video", "audio"), Arrays.asList(groups.get(0).getString("0"), groups.get(1).getString("0")));
        assertArrayEquals(new boolean[]{false, true}, groups.get(1).getBooleanArray("3"));
        assertTrue(groups.get(1).getBoolean("4"));
    }

    @Test
    public void otherKindsWrapValueSource() {
        ValueSource source = new ValueSource() {
            public void apply(Callback callback) {
            }

            public ValueMetadata getMetadata() {
                return null;
            }

            public long getTimestamp() {
                return 1L;
            }
        };
        // Kind 3 wraps the argument in a WrappedValue that holds the very same source instance.
        assertSame(source, ((WrappedValue) new MultiServiceAdapter(3).apply(source)).source);
    }

    @Test
    public void onlyKind19ResolvesTo403() {
        // Only kind 19 yields 403; the neighbouring kind 18 gives -1 for the same request.
        assertEquals(403, new MultiServiceAdapter(19).resolveStatusCode(new StatusRequest() {}));
        assertEquals(-1, new MultiServiceAdapter(18).resolveStatusCode(new StatusRequest() {}));
    }

    @Test
    public void createsFirebaseComponents() {
        // Kind 1 builds a VersionPublisher from the container's VersionEntry set.
        VersionPublisher publisher = (VersionPublisher) new MultiServiceAdapter(1).create(CONTAINER);
        assertSame(VERSIONS, publisher.versions);
        // Publishers from two separate adapters share one registry, so the registry is not created
        // per call.
        assertSame(publisher.registry, ((VersionPublisher) new MultiServiceAdapter(1).create(CONTAINER)).registry);
        // Kind 8 hands out the same executor on every call, while kinds 9 and 10 give different
        // executors and kind 11 gives SharedExecutor.INSTANCE.
        ScheduledExecutorService background = (ScheduledExecutorService) new MultiServiceAdapter(8).create(CONTAINER);
        assertSame(background, new MultiServiceAdapter(8).create(CONTAINER));
        assertNotSame(background, new MultiServiceAdapter(9).create(CONTAINER));
        assertNotSame(background, new MultiServiceAdapter(10).create(CONTAINER));
        assertSame(SharedExecutor.INSTANCE, new MultiServiceAdapter(11).create(CONTAINER));
        // Kind 2 builds a FirebaseInstallationsRegistrar that keeps the container it was given.
        assertSame(CONTAINER, ((FirebaseInstallationsRegistrar) new MultiServiceAdapter(2).create(CONTAINER)).container);
    }

    @Test
    public void playerEventsReachTheListener() {
        // Callbacks are recorded in arrival order, so the final assertion checks both which
        // callbacks ran and in what sequence.
        List<Object> seen = new ArrayList<>();
        PlayerListener listener = new PlayerListener() {
            public void onEvents(PlayerEvents events) {
                seen.add(events.flags);
            }

            public void onPlayerError(PlayerError error) {
                seen.add(error.type + "/" + error.errorCode + "/" + error.getCause().getMessage());
            }

            public void onNotify() {
                seen.add("notify");
            }
        };
        EventFlags flags = new EventFlags(5);
        // Kind 0 passes the flags object to onEvents unchanged.
        new MultiServiceAdapter(0).dispatch(listener, flags);
        // Kind 14 reports a PlayerError of type 2 and code 1003, with a cause message about the
        // release timeout.
        new MultiServiceAdapter(14).invoke(listener);
        // An adapter built around a ListenerOwner only triggers onNotify.
        new MultiServiceAdapter(new ListenerOwner()).invoke(listener);
        assertEquals(Arrays.asList(flags, "2/1003/Player release timed out.", "notify"), seen);
    }

    @Test
    public void systemBarAndCutoutInsetsBecomeMargins() {
        View view = new View(RuntimeEnvironment.getApplication());
        // MarginLayoutParams are required because the adapter writes its result into the view's
        // margins.
        view.setLayoutParams(new ViewGroup.MarginLayoutParams(10, 10));
        // Each side gets its value from a different inset type. The large IME bottom inset shows
        // that the keyboard is not counted.
        WindowInsets platform = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 50, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(0, 0, 0, 30))
                .setInsets(WindowInsets.Type.displayCutout(), Insets.of(12, 0, 0, 0))
                .setInsets(WindowInsets.Type.ime(), Insets.of(0, 0, 0, 400)).build();
        WindowInsetsWrapper insets = new WindowInsetsWrapper(platform);
        // Kind 7 returns the same insets object and sets the margins: left 12 from the cutout, top
        // 50 from the status bar, right 0, and bottom 30 from the navigation bar rather than 400
        // from the IME.
        assertSame(insets, new MultiServiceAdapter(7).onApplyInsets(view, insets));
        ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        assertEquals(Arrays.asList(12, 50, 0, 30), Arrays.asList(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin));
    }

    @Test
    public void throwersJoinTheirParts() {
        // Each helper joins some of its arguments into the message, and not always in argument
        // order. For example, throwIllegalState(1, " 2", "bad: ") gives "bad: 1 2", with the last
        // argument as the prefix, and the 41 passed to throwIllegalArgument does not appear.
        assertEquals("f(a, b)", assertThrows(IllegalArgumentException.class, () -> MultiServiceAdapter.throwIllegalArgument("f(", "a", ", ", "b", 41)).getMessage());
        assertEquals("bad: 1 2", assertThrows(IllegalStateException.class, () -> MultiServiceAdapter.throwIllegalState(1, " 2", "bad: ")).getMessage());
        assertEquals("read 7", assertThrows(IOException.class, () -> MultiServiceAdapter.throwIOExceptionWithDetail("read ", 7)).getMessage());
        assertEquals("buf", assertThrows(IOException.class, () -> MultiServiceAdapter.throwIOExceptionFromBuffer(new StringBuffer("buf"))).getMessage());
        assertEquals("io: xy", assertThrows(IOException.class, () -> MultiServiceAdapter.throwIOExceptionUnchecked("x", "y", "io: ")).getMessage());
        assertEquals("flag true", assertThrows(IOException.class, () -> MultiServiceAdapter.throwIOExceptionWithMessage("flag ", true)).getMessage());
    }
}
