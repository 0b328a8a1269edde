// Stands in for React Native's ReactImageManager: a view manager that is only created here.
package com.facebook.react.views.image;

public class ReactImageManager {
    public ReactImageManager(Object draweeControllerBuilder, Object globalImageLoadListener, Object callerContextFactory, int defaultsMask, Object marker) {
    }
}
