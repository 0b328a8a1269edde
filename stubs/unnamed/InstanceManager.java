// Stands in for React Native's ReactInstanceManager: counts the React contexts it creates instead of running JavaScript.
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public class InstanceManager {
    public boolean hasStartedCreatingContext;
    public int contextsCreated;
    public String startedComponent;

    public View startReactApplication(Context context, String moduleName, Bundle props) {
        startedComponent = moduleName;
        if (!hasStartedCreatingContext) {
            hasStartedCreatingContext = true;
            contextsCreated++;
        }
        return ReactHostHandle.rootView(context, moduleName);
    }

    public void recreateContextInBackground() {
        contextsCreated++;
    }
}
