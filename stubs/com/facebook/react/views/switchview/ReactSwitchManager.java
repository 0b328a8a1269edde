// Stands in for React Native's ReactSwitchManager: a view manager that is only created here.
package com.facebook.react.views.switchview;

public class ReactSwitchManager {
}
