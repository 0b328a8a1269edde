/*
 * Holds the JsRuntime given at construction and returns it from getRuntime.
 */
package unnamed;

public final class ModuleAppContext {
    public final JsRuntime runtime;

    public ModuleAppContext(JsRuntime runtime) {
        this.runtime = runtime;
    }

    public JsRuntime getRuntime() {
        return runtime;
    }
}
