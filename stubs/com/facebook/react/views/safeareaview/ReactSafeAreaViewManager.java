// Stands in for React Native's ReactSafeAreaViewManager: a view manager that is only created here.
package com.facebook.react.views.safeareaview;

public class ReactSafeAreaViewManager {
}
