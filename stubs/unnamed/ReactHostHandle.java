// Stands in for React Native's ReactHost (bridgeless runtime): no JavaScript runs; a started surface is a root view naming the component.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class ReactHostHandle {
    public String startedComponent;
    public Bundle startedProps;

    public View startSurface(Context context, String moduleName, Bundle props) {
        startedComponent = moduleName;
        startedProps = props;
        return rootView(context, moduleName);
    }

    static View rootView(Context context, String moduleName) {
        FrameLayout root = new FrameLayout(context);
        root.setTag(moduleName);
        TextView text = new TextView(context);
        text.setText("React root view: " + moduleName);
        root.addView(text);
        return root;
    }
}
