// Stands in for React Native's ReactHorizontalScrollContainerViewManager: a view manager that is only created here.
package com.facebook.react.views.scroll;

public class ReactHorizontalScrollContainerViewManager {
}
