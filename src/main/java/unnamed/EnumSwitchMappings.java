/*
 * Builds an int table sized to StringHelpers.valuesOf(3), mapping index 0 to 1.
 */
package unnamed;

public abstract class EnumSwitchMappings {
    public static final int[] ordinalMap;
    static {
        int[] mapping = new int[StringHelpers.valuesOf(3).length];
        try {
            mapping[0] = 1;
        }
        catch (NoSuchFieldError e) {}
        ordinalMap = mapping;
    }
}
