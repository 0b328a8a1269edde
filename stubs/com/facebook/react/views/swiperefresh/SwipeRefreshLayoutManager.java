// Stands in for React Native's SwipeRefreshLayoutManager: a view manager that is only created here.
package com.facebook.react.views.swiperefresh;

public class SwipeRefreshLayoutManager {
}
