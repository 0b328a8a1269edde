// Stands in for React Native's ReactScrollViewManager: a view manager that is only created here.
package com.facebook.react.views.scroll;

public class ReactScrollViewManager {
    public ReactScrollViewManager(Object delegate, int defaultsMask, Object marker) {
    }
}
