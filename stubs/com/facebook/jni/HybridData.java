// Stand-in for fbjni's HybridData: the handle of an object's native half (none on the JVM).
package com.facebook.jni;

public class HybridData {
}
