// Stand-in for React Native's EventDispatcher: sends a view event on to JavaScript.
package com.facebook.react.uimanager.events;

import unnamed.BaseEvent;

public interface EventDispatcher {
    void emit(BaseEvent event);
}
