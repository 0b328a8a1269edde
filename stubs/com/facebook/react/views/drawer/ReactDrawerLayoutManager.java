// Stands in for React Native's ReactDrawerLayoutManager: a view manager that is only created here.
package com.facebook.react.views.drawer;

public class ReactDrawerLayoutManager {
}
