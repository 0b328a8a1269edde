/*
 * Robolectric tests for a range of UI helpers: back stack snapshots, fragment animations, models
 * and stores, inset animation, scrolling, back handling, corner sizes, pooling, events, inset
 * reporting and shadow drawing. Each test builds its objects directly with the application
 * context. It then checks fields, return values, log lines or rendered pixels. Tests that change
 * global state, such as the SDK level or log levels, set it themselves, and the SDK test restores
 * the level in finally.
 */
package unnamed;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.*;
import android.os.Build;
import android.os.Looper;
import android.os.Parcel;
import android.util.DisplayMetrics;
import android.util.Xml;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.core.widget.NestedScrollView;

import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableMap;
import com.pattukoorai.app.R;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidxUiTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Builds an entry with two ops: command 1 on a fragment tagged detail, with animations 11 and
     * 14 and old state CREATED, and command 3 with no fragment.
     */
    private static BackStackEntry entry(boolean onBackStack) {
        BackStackEntry entry = new BackStackEntry();
        entry.addToBackStack = onBackStack;
        HostedFragment fragment = new HostedFragment();
        fragment.tag = "detail";
        BackStackOp op = new BackStackOp(1, fragment);
        op.fromExpanded = true;
        op.enterAnimation = 11;
        op.popExitAnimation = 14;
        op.oldState = FragmentState.CREATED;
        entry.ops.add(op);
        entry.ops.add(new BackStackOp(3, null));
        entry.name = "checkout";
        entry.breadCrumbTitle = "Title";
        entry.reorderingAllowed = true;
        return entry;
    }

    @Test
    public void backStackEntryIsCapturedAndSurvivesAParcel() {
        BackStackSnapshot snapshot = new BackStackSnapshot(entry(true));
        // Each op takes six ints: its command, one flag, then four animation ids. The enter
        // animation 11 sits third and the pop exit animation 14 sixth.
        assertArrayEquals(new int[] {1, 1, 11, 0, 0, 14, 3, 0, 0, 0, 0, 0}, snapshot.opCodes);
        // The first op's CREATED state is recorded as 2, and the second op's unset state as 4.
        assertArrayEquals(new int[] {2, 4}, snapshot.oldStates);
        Parcel parcel = Parcel.obtain();
        snapshot.writeToParcel(parcel, 0);
        // The parcel must be rewound to position 0 before reading back what was written.
        parcel.setDataPosition(0);
        BackStackSnapshot copy = BackStackSnapshot.CREATOR.createFromParcel(parcel);
        assertArrayEquals(snapshot.opCodes, copy.opCodes);
        // One tag is kept per op, with null for the op that has no fragment.
        assertEquals(Arrays.asList("detail", null), copy.fragmentTags);
        assertEquals("checkout", copy.name);
        assertEquals("Title", copy.breadCrumbTitle.toString());
        // The short title was never set, so it comes back null.
        assertNull(copy.breadCrumbShortTitle);
        assertTrue(copy.reorderingAllowed);
    }

    @Test
    public void entryOffTheBackStackIsLoggedAndRejected() {
        // An entry that is not on the back stack is logged with the message below and then makes
        // construction throw NullPointerException.
        assertThrows(NullPointerException.class, () -> new BackStackSnapshot(entry(false)));
        assertEquals("Not on back stack", ShadowLog.getLogsForTag(Logger.TAG).get(0).msg);
    }

    @Test
    public void animationEndIsPostedToTheContainerAndLogged() {
        // Level 2 is verbose, so FragmentManager's end message is recorded in the log.
        ShadowLog.setLoggable("FragmentManager", 2);
        FrameLayout container = new FrameLayout(context);
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(container);
        View view = new View(context);
        container.addView(view);
        // startViewTransition keeps the removed view in transition until the transition is ended.
        container.startViewTransition(view);
        container.removeView(view);
        EffectOperation operation = new EffectOperation("REMOVED");
        AnimationInfo info = new AnimationInfo(operation);
        // Ending the animation registers one effect at once. The effect is removed only after the
        // main looper runs the posted work.
        new FragmentAnimationListener(operation, container, view, info).onAnimationEnd(null);
        assertEquals(1, operation.effects.size());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(operation.effects.isEmpty());
        assertEquals("Animation from operation Operation {REMOVED} has ended.",
                ShadowLog.getLogsForTag("FragmentManager").get(0).msg);
    }

    @Test
    public void modelsAreCreatedByKindAndAnEmptyStoreClears() {
        // Kind 0 creates a retained model with automatic state saving.
        assertTrue(((RetainedStateModel) new ModelFactory(0).create(Object.class)).stateAutomaticallySaved);
        ClearableStore store = (ClearableStore) ClearableStore.EMPTY_CONFIG.create(ClearableStore.class);
        // With the garbage flag set and an empty queue, clear succeeds and resets the flag. A
        // queued value makes clear throw IllegalStateException.
        store.queue.garbage = true;
        store.clear();
        assertFalse(store.queue.garbage);
        store.queue.values = new Object[] {"loader"};
        store.queue.count = 1;
        assertThrows(IllegalStateException.class, store::clear);
    }

    @Test
    public void maskedTypesMoveFromTheSecondInsetsTowardsTheFirstOthersKeepTheFirst() {
        InsetsAnimation animation = new InsetsAnimation(new InsetsAnimationState(new LinearInterpolator()));
        ViewInsets start = new ViewInsets(new InsetsData(new EdgeInsets[10]));
        // The start insets are 60 on top in type slot 0 and 100 at the bottom in slot 3. The end
        // insets are all empty.
        start.data.byType[0] = EdgeInsets.of(0, 60, 0, 0);
        start.data.byType[3] = EdgeInsets.of(0, 0, 0, 100);
        ViewInsets end = new ViewInsets(new InsetsData(new EdgeInsets[10]));
        FrameLayout root = new FrameLayout(context);
        View child = new View(context);
        root.addView(child);
        List<Object> heard = new ArrayList<>();
        // The callback is found on the child through its tag, so the updater reaches views below
        // root. It records the blended insets and the first running animation.
        child.setTag(R.id.insets_animation_callback, (InsetsProgressCallback) (result, running) -> {
            heard.add(result);
            heard.add(running.get(0));
        });
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(new LinearInterpolator());
        animator.setCurrentFraction(0.25f);
        // Mask 8 is bit 3, the slot holding bottom 100. At fraction 0.25 that slot moves from the
        // end's 0 a quarter of the way toward 100, giving 25. Slot 0 (mask 1) is outside the mask
        // and keeps the start's 60.
        new WindowInsetsAnimationUpdater(animation, start, end, 8, root).onAnimationUpdate(animator);
        ViewInsets result = (ViewInsets) heard.get(0);
        assertEquals(25, result.data.insetsOf(8).bottom);
        assertEquals(60, result.data.insetsOf(1).top);
        assertSame(animation, heard.get(1));
    }

    @Test
    public void scrollFeedbackFollowsTheApiLevel() {
        NestedScrollView view = new NestedScrollView(context);
        // At the test's default API level the platform scroll feedback is chosen.
        assertTrue(new ScrollViewCompat(view).delegate instanceof PlatformScrollFeedback);
        // SDK 34 must pick the no-op feedback. The finally block restores 35 so later tests run at
        // that level.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 34);
        try {
            assertTrue(new ScrollViewCompat(view).delegate instanceof NoOpScrollFeedback);
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        }
    }

    @Test
    public void snapScrollCentresTheTargetWithCappedSteps() {
        RecyclerList list = new RecyclerList(context, true);
        // The list is 400 px wide and the target spans 300..500, so the target's centre at 400
        // lies 200 px right of the list's centre at 200.
        list.layout(0, 0, 400, 100);
        View target = new View(context);
        target.layout(300, 0, 500, 100);
        SnapScroller scroller = new SnapScroller(new SnapHelperBase(list), context);
        DisplayMetrics metrics = new DisplayMetrics();
        metrics.densityDpi = 400;
        // At 400 dpi the speed is 100 / 400 = 0.25 per pixel. A very long scroll of 100000 px is
        // capped at 100.
        assertEquals(0.25f, scroller.speedPerPixel(metrics), 0f);
        assertEquals(100, scroller.timeForScrolling(100000));
        ScrollAction action = new ScrollAction();
        scroller.onTargetFound(target, action);
        assertEquals(Arrays.asList(200, 0), Arrays.asList(action.dx, action.dy));
        // The duration is the scrolling time for 200 px divided by 0.3356, rounded up.
        assertEquals((int) Math.ceil(scroller.timeForScrolling(200) / 0.3356), action.duration);
        assertTrue(action.changed);
    }

    @Test
    public void systemBackReachesTheTargetOfEachKind() {
        List<String> calls = new ArrayList<>();
        BackController controller = new BackController(() -> calls.add("fallback"));
        // Kind 0 asks the controller, which runs the fallback while it has no callbacks and the
        // added callback once one exists. Kinds 1 and 7 call a BackAction and a Runnable directly.
        new BackCallbackDispatcher(0, controller).onBackInvoked();
        controller.callbacks.add(() -> calls.add("callback"));
        new BackCallbackDispatcher(0, controller).onBackInvoked();
        new BackCallbackDispatcher(1, (BackAction) () -> calls.add("action")).onBackInvoked();
        new BackCallbackDispatcher(7, (Runnable) () -> calls.add("runnable")).onBackInvoked();
        assertEquals(Arrays.asList("fallback", "callback", "action", "runnable"), calls);
    }

    @Test
    public void cornerSizeIsPickedByStateFromInflatedItems() throws Exception {
        XmlResourceParser parser = context.getResources().getXml(R.xml.corner_size_states);
        // Skips parser events until the first start tag, the root element that inflateItems reads
        // from.
        while (parser.next() != XmlResourceParser.START_TAG) {
        }
        CornerSizeStateList list = new CornerSizeStateList();
        list.inflateItems(context, parser, Xml.asAttributeSet(parser), null);
        RectF bounds = new RectF(0, 0, 40, 80);
        int pressed = android.R.attr.state_pressed;
        // With the items from corner_size_states, pressed plus enabled gives 8, an empty state
        // gives 10 and enabled alone gives 4.
        assertEquals(8f, list.getValueForState(new int[] {pressed, android.R.attr.state_enabled}).getCornerSize(bounds), 0f);
        assertEquals(10f, list.getValueForState(new int[0]).getCornerSize(bounds), 0f);
        assertEquals(4f, list.getValueForState(new int[] {android.R.attr.state_enabled}).getCornerSize(bounds), 0f);
    }

    @Test
    public void cornerSizeFallsBackToWildcardThenDefault() {
        int checked = android.R.attr.state_checked;
        CornerValue pressed = new FixedCornerValue(3f);
        CornerValue unchecked = new FixedCornerValue(6f);
        CornerSizeStateList list = new CornerSizeStateList();
        list.addStateValue(new int[] {android.R.attr.state_pressed}, pressed);
        // With only a pressed item, the checked state matches nothing and that item comes back as
        // the default. After a -checked item is added, that item is returned for the same state.
        assertSame(pressed, list.getValueForState(new int[] {checked}));
        list.addStateValue(new int[] {-checked}, unchecked);
        assertSame(unchecked, list.getValueForState(new int[] {checked}));
    }

    @Test
    public void pooledEntryComesFromThePoolOrIsNew() {
        // A released entry is handed back by the next obtain. With the pool empty again, the
        // following obtain makes a new entry.
        PooledEntry fresh = PooledEntry.obtain();
        PooledEntry.POOL.release(fresh);
        assertSame(fresh, PooledEntry.obtain());
        assertNotSame(fresh, PooledEntry.obtain());
    }

    @Test
    public void modeChangePayloadCarriesModeAndBothRects() {
        // targetRect from (0,10) to (100,60) is 50 high, and thresholdRect from (5,5) to (15,25)
        // is 20 high.
        ModeChangeEvent event = new ModeChangeEvent(1, 42, new ModeHolder(2), new Rect(0, 10, 100, 60), new Rect(5, 5, 15, 25), true);
        WritableMap first = event.getEventData();
        WritableMap second = event.getEventData();
        assertTrue(event.isInside());
        assertEquals(2, first.getInt("mode"));
        assertEquals(50.0, first.getMap("targetRect").getDouble("height"), 0);
        assertEquals(20.0, first.getMap("thresholdRect").getDouble("height"), 0);
        // A second getEventData call yields the same targetRect map instance.
        assertSame(first.getMap("targetRect"), second.getMap("targetRect"));
        assertEquals(6, ReadableTypeOrdinalMap.$SwitchMap$com$facebook$react$bridge$ReadableType[ReadableType.Array.ordinal()]);
    }

    @Test
    public void safeAreaAndFrameAreReportedOnlyWhenChanged() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout root = new FrameLayout(context);
        InsetsAwareView view = new InsetsAwareView(context);
        root.addView(view, new FrameLayout.LayoutParams(200, 100));
        activity.setContentView(root);
        // Idling the main looper lets the view be laid out at 200 by 100.
        shadowOf(Looper.getMainLooper()).idle();
        List<ViewFrame> frames = new ArrayList<>();
        // Setting the handler reports the current frame at once, with width 200.
        view.setOnInsetsChangeHandler(new InsetsListener() {
            @Override
            public void onInsetsChange(View changed, SafeAreaInsets insets, ViewFrame frame) {
                frames.add(frame);
            }
        });
        assertEquals(200, frames.get(0).width);
        // onPreDraw returns true and reports nothing while the frame is unchanged. Moving the view
        // down 30 px then reports a second frame whose y is 30 larger.
        assertTrue(view.onPreDraw());
        assertEquals(1, frames.size());
        view.layout(0, 30, 200, 130);
        view.onPreDraw();
        assertEquals(frames.get(0).y + 30, frames.get(1).y);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void boxShadowIsPaintedOutsideTheBoxOnly() {
        ShadowDrawable shadow = new ShadowDrawable(context, Color.BLACK, 0f, 10f, 0f, 4f, new CornerShape(8f, 8f, 0f, 0f));
        // Pixel (40,40) inside the 20..60 box stays clear, (40,70) below the box is black, and
        // (40,17) above it stays clear. This matches a shadow shifted downward and drawn only
        // outside the box.
        shadow.setBounds(20, 20, 60, 60);
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        shadow.draw(new Canvas(bitmap));
        assertEquals(0, bitmap.getPixel(40, 40));
        assertEquals(Color.BLACK, bitmap.getPixel(40, 70));
        assertEquals(0, bitmap.getPixel(40, 17));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void shadowAlphaScalesTheColourAlpha() {
        ShadowDrawable shadow = new ShadowDrawable(context, Color.argb(128, 0, 0, 0), 0f, 0f, 0f, 0f, null);
        // -3 is PixelFormat.TRANSLUCENT and -2 is PixelFormat.TRANSPARENT. A half-alpha colour
        // reports translucent, and alpha 0 makes the drawable report transparent.
        assertEquals(-3, shadow.getOpacity());
        shadow.setAlpha(128);
        // setAlpha scales the colour's alpha: 128 * 128 / 255 = 64.25, which becomes 64.
        assertEquals(64, shadow.paint.getAlpha());
        shadow.setAlpha(0);
        assertEquals(-2, shadow.getOpacity());
        // With a second argument of 4, expandRadius keeps 0 at 0, adds the full 4 at a radius of
        // 10 and adds 3.9375 at a radius of 3.
        assertEquals(0f, ShadowMath.expandRadius(0f, 4f), 0f);
        assertEquals(6.9375f, ShadowMath.expandRadius(3f, 4f), 1e-4f);
        assertEquals(14f, ShadowMath.expandRadius(10f, 4f), 0f);
    }
}
