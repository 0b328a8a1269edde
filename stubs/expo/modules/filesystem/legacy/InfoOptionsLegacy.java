// Stands in for expo-file-system's legacy InfoOptions record.
package expo.modules.filesystem.legacy;

public class InfoOptionsLegacy {
    public Boolean md5;

    public Boolean getMd5() { return md5; }
}
