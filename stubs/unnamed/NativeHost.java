// Stands in for React Native's ReactNativeHost (bridge runtime): holds one instance manager once asked for it.
package unnamed;

public class NativeHost {
    private InstanceManager instanceManager;

    public boolean hasInstance() {
        return instanceManager != null;
    }

    public InstanceManager getInstanceManager() {
        if (instanceManager == null) {
            instanceManager = new InstanceManager();
        }
        return instanceManager;
    }
}
