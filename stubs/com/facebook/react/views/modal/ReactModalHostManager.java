// Stands in for React Native's ReactModalHostManager: a view manager that is only created here.
package com.facebook.react.views.modal;

public class ReactModalHostManager {
}
