// Stands in for React Native's PreparedLayoutTextViewManager: a view manager that is only created here.
package com.facebook.react.views.text;

public class PreparedLayoutTextViewManager {
    public PreparedLayoutTextViewManager(Object delegate, int defaultsMask, Object marker) {
    }
}
