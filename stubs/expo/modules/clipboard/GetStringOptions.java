// Stands in for expo-clipboard's GetStringOptions record.
package expo.modules.clipboard;

/**
 * Has no fields here; expo-clipboard's carries preferredFormat, plain text by default.
 */
public class GetStringOptions {
}
