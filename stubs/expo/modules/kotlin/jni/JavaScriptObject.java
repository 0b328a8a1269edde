// Stands in for Expo's JavaScriptObject (a handle to an object of the JavaScript runtime).
package expo.modules.kotlin.jni;

public class JavaScriptObject {
}
