// Stands in for expo-clipboard's SetStringOptions record.
package expo.modules.clipboard;

/**
 * Has no fields here; expo-clipboard's carries inputFormat, plain text by default.
 */
public class SetStringOptions {
}
