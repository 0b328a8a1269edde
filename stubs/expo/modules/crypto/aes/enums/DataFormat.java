// Stands in for expo-crypto's output format of bytes.
package expo.modules.crypto.aes.enums;

public enum DataFormat { BYTES, BASE64, HEX }
