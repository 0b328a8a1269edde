// Stands in for React Native's ReactNestedScrollViewManager: a view manager that is only created here.
package com.facebook.react.views.scroll;

public class ReactNestedScrollViewManager {
    public ReactNestedScrollViewManager(Object delegate, int defaultsMask, Object marker) {
    }
}
