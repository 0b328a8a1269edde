// Stands in for expo-updates' ReloadScreenOptions record.
package expo.modules.updates.reloadscreen;

public final class ReloadScreenOptions {
}
