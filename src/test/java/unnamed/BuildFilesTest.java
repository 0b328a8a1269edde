/*
 * Robolectric tests that each build a small framework object, pass it through one helper from the
 * same package, and assert the resulting framework state or field values. The tests share only the
 * application context from the Robolectric runtime, and each creates its own objects, so no test
 * depends on another or on their order. Several helpers are checked only through their visible
 * effects, such as notification extras, adapter themes, animator state or system-service settings.
 */
package unnamed;

import static org.junit.Assert.*;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.textclassifier.TextClassificationManager;
import android.view.textclassifier.TextClassifier;
import android.widget.ArrayAdapter;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BuildFilesTest {
    /**
     * Application context supplied by the Robolectric runner; it backs the notification builder,
     * the adapter, the text views and the system-service lookups below.
     */
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void animatorSetIsSeekedAndReversed() {
        AnimatorSet set = new AnimatorSet();
        ValueAnimator animator = ValueAnimator.ofInt(0, 100).setDuration(1000);
        set.play(animator);
        // The set holds one 1000 ms animator, so seeking to 500 ms places it halfway, and the next
        // assertion reads that play time back from the set.
        AnimatorHelper.INSTANCE.setPlayTime(set, 500);
        assertEquals(500, set.getCurrentPlayTime());
        // Reversing from the seeked position must leave the set started, which is all this test
        // checks about the reverse.
        AnimatorHelper.INSTANCE.reverseAnimation(set);
        assertTrue(set.isStarted());
    }

    @Test
    public void bigPictureSettingsReachTheStyle() {
        Notification.BigPictureStyle style = new Notification.BigPictureStyle();
        // A 2x2 bitmap is enough because only the extras are asserted, never the pixels.
        Icon icon = Icon.createWithBitmap(Bitmap.createBitmap(2, 2, Bitmap.Config.ARGB_8888));
        BigPictureStyleCompat.setBigPicture(style, icon);
        BigPictureStyleCompat.setBigPictureDescription(style, "picture");
        BigPictureStyleCompat.setShowBigPictureWhenCollapsed(style, true);
        // The style's values are read back from the built notification's extras, so they must
        // survive the builder, not just sit on the style.
        Notification notification = new Notification.Builder(context, "c").setStyle(style).build();
        assertEquals("picture", notification.extras.getCharSequence(Notification.EXTRA_PICTURE_CONTENT_DESCRIPTION));
        assertTrue(notification.extras.getBoolean(Notification.EXTRA_SHOW_BIG_PICTURE_WHEN_COLLAPSED));
    }

    @Test
    public void dropDownThemeIsSetOnlyWhenItDiffers() {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item);
        Resources.Theme theme = context.getTheme();
        DropDownThemeHelper.applyDropDownTheme(adapter, theme);
        assertSame(theme, adapter.getDropDownViewTheme());
        // Passing null after a theme clears it again, so the helper forwards null rather than
        // ignoring it.
        DropDownThemeHelper.applyDropDownTheme(adapter, null);
        assertNull(adapter.getDropDownViewTheme());
    }

    @Test
    public void edgeInsetsSwapInRtlAndKeepMinValueSides() {
        EdgeInsets insets = new EdgeInsets();
        insets.setOffsets(3, 7);
        assertEquals(3, insets.startValue);
        assertEquals(7, insets.endValue);
        insets.isRtl = true;
        // Trace in RTL: the first argument 1 lands in endValue, while the second,
        // Integer.MIN_VALUE, leaves startValue at its earlier 3; rawEnd still records MIN_VALUE
        // and explicitlySet is raised.
        insets.setOffsets(1, Integer.MIN_VALUE);
        assertEquals(3, insets.startValue);
        assertEquals(1, insets.endValue);
        assertEquals(Integer.MIN_VALUE, insets.rawEnd);
        assertTrue(insets.explicitlySet);
    }

    private static EditOperation edit(int type, int start, int count) {
        EditOperation operation = new EditOperation();
        operation.type = type;
        operation.start = start;
        operation.count = count;
        return operation;
    }

    @Test
    public void editOperationEqualityHashAndText() {
        // With type 8, start 1 and count 2 equals start 2 and count 1, yet 1,3 and 3,1 differ, and
        // a different type alone breaks equality.
        assertEquals(edit(8, 1, 2), edit(8, 2, 1));
        assertNotEquals(edit(8, 1, 3), edit(8, 3, 1));
        assertNotEquals(edit(1, 1, 2), edit(2, 1, 2));
        // Worked value for start 4 and count 5: (31 + 4) * 31 + 5 = 1090.
        assertEquals(edit(1, 4, 5).hashCode(), (31 + 4) * 31 + 5);
        // Type 8 prints as mv and type 3 as ??; the trailing p:null shows an unset field printed
        // as null.
        assertTrue(edit(8, 1, 2).toString().endsWith("[mv,s:1c:2,p:null]"));
        assertTrue(edit(3, 0, 0).toString().endsWith("[??,s:0c:0,p:null]"));
    }

    @Test
    public void typefaceIsBuiltFromFontBytes() throws Exception {
        byte[] bytes = getClass().getClassLoader().getResourceAsStream("fonts/AndroidClock.ttf").readAllBytes();
        java.nio.ByteBuffer buffer = java.nio.ByteBuffer.allocateDirect(bytes.length).put(bytes);
        android.graphics.fonts.Font font = FontBuilders.newFontBuilder(buffer).build();
        android.graphics.fonts.FontFamily family = FontBuilders.newFamilyBuilder(font).build();
        android.graphics.Typeface.CustomFallbackBuilder builder = FontBuilders.newFallbackBuilder(family);
        // A second family built straight from the same font is added as an extra fallback before
        // the sans-serif fallback is chosen and the typeface is built.
        FontBuilders.addFallbackFamily(builder, FontBuilders.newFamilyBuilderFromFont(font).build());
        assertNotNull(FontBuilders.useSansSerifFallback(builder).build());
    }

    @Test
    public void notificationDelegateIsCleared() {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        manager.setNotificationDelegate("other.package");
        // A delegate is set first so the null assertion proves the helper clears an existing one.
        FontBuilders.disableNotificationDelegate(manager);
        assertNull(manager.getNotificationDelegate());
    }

    @Test
    public void itemListKeepsTheCallersList() {
        List<Object> list = new ArrayList<>();
        ItemList itemList = new ItemList(list);
        // The element added after construction is visible through the item list, so ItemList holds
        // the caller's list itself, not a copy.
        list.add("x");
        assertEquals(1, itemList.items.size());
    }

    @Test
    public void launchAssetContextIsAValuePair() {
        LaunchAssetContext a = new LaunchAssetContext(new File("a"), true);
        assertEquals(a, new LaunchAssetContext(new File("a"), true));
        assertNotEquals(a, new LaunchAssetContext(new File("a"), false));
        // 1231 is Boolean.hashCode(true), so the hash is the file's hash times 31 plus the flag's
        // hash.
        assertEquals(new File("a").hashCode() * 31 + 1231, a.hashCode());
        assertEquals("LaunchAssetContext(baseFile=a, isTemporary=true)", a.toString());
    }

    @Test
    public void streamsCloseQuietly() {
        boolean[] closed = new boolean[1];
        // The stream records that close ran and then throws, proving the IOException is swallowed
        // rather than close being skipped.
        InputStream failing = new ByteArrayInputStream(new byte[0]) {
            @Override
            public void close() throws IOException {
                closed[0] = true;
                throw new IOException("boom");
            }
        };
        StreamUtils.closeQuietly(failing);
        // A null stream must also pass without an exception.
        StreamUtils.closeQuietly(null);
        assertTrue(closed[0]);
    }

    @Test
    public void textViewGivesAClassifier() {
        TextClassifier own = new TextClassifier() {};
        context.getSystemService(TextClassificationManager.class).setTextClassifier(own);
        assertSame(own, TextClassifierHelper.getTextClassifier(new TextView(context)));
        // This context returns null for every system service, forcing the helper onto its
        // TextClassifier.NO_OP fallback.
        Context noService = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        assertSame(TextClassifier.NO_OP, TextClassifierHelper.getTextClassifier(new TextView(noService)));
    }

    @Test
    public void velocityIsComputedAtGestureEnd() {
        VelocityState state = new VelocityState();
        long t = SystemClock.uptimeMillis();
        // Events 10 ms apart moving 10 px each give about 1 px per ms on x and none on y; the 0.2
        // tolerance absorbs the tracker's estimate.
        state.addEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 0, 0, 0));
        state.addEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 10, 0, 0));
        state.addEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, 20, 0, 0));
        assertEquals(1f, state.velocityX, 0.2f);
        assertEquals(0f, state.velocityY, 0.01f);
        // After ACTION_UP the state has dropped its tracker, so a finished gesture holds none.
        assertNull(state.tracker);
    }

    @Test
    public void wrappedIoExceptionCarriesItsCause() {
        IOException cause = new IOException("io");
        WrappedIoException wrapped = new WrappedIoException(cause);
        assertSame(cause, wrapped.getCause());
        // The same cause must be reachable through getCause and through both public fields.
        assertSame(cause, wrapped.cause);
        assertSame(cause, wrapped.pendingCause);
    }
}
