// Stands in for expo-crypto's text encoding of a key.
package expo.modules.crypto.aes.enums;

public enum KeyEncoding { HEX, BASE64 }
