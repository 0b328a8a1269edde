// Stands in for React Native's SelectableTextViewManager: a view manager that is only created here.
package com.facebook.react.views.text;

public class SelectableTextViewManager {
    public SelectableTextViewManager(Object delegate, int defaultsMask, Object marker) {
    }
}
