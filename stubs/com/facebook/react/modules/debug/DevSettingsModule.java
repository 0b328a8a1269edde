// Stands in for React Native's dev-settings native module (only its type is used here).
package com.facebook.react.modules.debug;

public class DevSettingsModule {
}
