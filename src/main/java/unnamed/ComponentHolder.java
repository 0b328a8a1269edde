package unnamed;

import javax.inject.Provider;

// Holds a component built by its provider; update() builds it anew.
public class ComponentHolder {
    public final Provider provider;
    public Object component;

    public ComponentHolder(Provider provider) {
        this.provider = provider;
    }

    public void update() {
        // Each call replaces the component with a new one from the provider. The component is null
        // until the first call.
        component = provider.get();
    }
}
