// Stands in for Expo's JavaScriptModuleObject (the JS side of a native module).
package expo.modules.kotlin.jni;

public final class JavaScriptModuleObject {
    public final String name;
    public boolean released;

    public JavaScriptModuleObject(String name) {
        this.name = name;
    }

    // Whether emit failures are rethrown: while the object is alive they are.
    public boolean isAlive() {
        return !released;
    }
}
