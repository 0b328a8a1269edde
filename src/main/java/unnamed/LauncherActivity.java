package unnamed;

import android.app.Activity;
import android.os.Bundle;

// The program's entry: runs the React activity delegate's create path (TaskRunnable2 case 19).
public class LauncherActivity extends Activity {
    public static final String MAIN_COMPONENT = "main";
    public ActivityDelegate delegate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Activity requires super.onCreate, so the delegate is built after it.
        super.onCreate(savedInstanceState);
        delegate = new ActivityDelegate(this, MAIN_COMPONENT);
        // The task runs synchronously on the main thread inside onCreate.
        new TaskRunnable2(19, delegate).run();
    }
}
