// Stands in for React Native's ReactViewManager: a view manager that is only created here.
package com.facebook.react.views.view;

public class ReactViewManager {
}
