/*
 * Holds mutable boolean flags read through getter methods; only bridgelessArchitecture starts
 * true, the rest default to false.
 */
package unnamed;

// React Native's feature flags; `accessor` and `current` are the same set.
public final class FeatureFlags {
    public static final FeatureFlags accessor = new FeatureFlags();
    /**
     * Same object as accessor, so a flag set through either is seen through both.
     */
    public static final FeatureFlags current = accessor;
    public boolean bridgelessArchitecture = true;
    public boolean viewRecycling;
    public boolean nestedScrollViewAndroid;
    public boolean preparedTextLayout;

    public boolean enableBridgelessArchitecture() {
        return bridgelessArchitecture;
    }

    public boolean enableViewRecycling() {
        return viewRecycling;
    }

    public boolean useNestedScrollViewAndroid() {
        return nestedScrollViewAndroid;
    }

    public boolean enablePreparedTextLayout() {
        return preparedTextLayout;
    }
}
