// Stands in for React Native's ReactVirtualViewManager: a view manager that is only created here.
package com.facebook.react.views.virtual.view;

public class ReactVirtualViewManager {
}
