// Stands in for React Native's ReactTextViewManager: a view manager that is only created here.
package com.facebook.react.views.text;

public class ReactTextViewManager {
    public ReactTextViewManager(Object delegate, int defaultsMask, Object marker) {
    }
}
