/*
 * Launches the launcher activity under Robolectric and checks two things: its delegate started the
 * component "main" on the React host, and the first child of the content frame is the host
 * delegate's root view.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void launcherLoadsTheMainComponentThroughTheReactHost() {
        LauncherActivity activity = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        // The content frame's first child must be the root view, and that view's first child must
        // be a TextView, or these casts fail.
        ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        TextView text = (TextView) root.getChildAt(0);
        System.out.println("Started " + activity.getClass().getSimpleName() + " through TaskRunnable2 case 19 ("
                + activity.delegate.hostDelegate.getClass().getSimpleName() + "); it shows: " + text.getText());
        assertEquals("main", activity.delegate.reactHost.startedComponent);
        assertSame(root, activity.delegate.hostDelegate.rootView);
    }
}
