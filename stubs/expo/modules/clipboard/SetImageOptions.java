// Stands in for expo-clipboard's SetImageOptions record.
package expo.modules.clipboard;

public class SetImageOptions {
}
