// Stands in for React Native's ReactUnimplementedViewManager: a view manager that is only created here.
package com.facebook.react.views.unimplementedview;

public class ReactUnimplementedViewManager {
}
