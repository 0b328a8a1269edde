// Stands in for React Native's ReactTextInputManager: a view manager that is only created here.
package com.facebook.react.views.textinput;

public class ReactTextInputManager {
}
