// Stands in for React Native's ReactHorizontalScrollViewManager: a view manager that is only created here.
package com.facebook.react.views.scroll;

public class ReactHorizontalScrollViewManager {
    public ReactHorizontalScrollViewManager(Object delegate, int defaultsMask, Object marker) {
    }
}
