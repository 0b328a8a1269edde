package unnamed;

public final class ArrayHelpers {
    public static boolean contains(Object element, Object[] array) {
        for (Object item : array) {
            if (ObjectsEquality.areEqual(element, item)) {
                return true;
            }
        }
        return false;
    }
}
