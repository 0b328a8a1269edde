package unnamed;

public final class EqualityUtils {
    public static boolean areEqual(Object first, Object second) {
        return ObjectsEquality.areEqual(first, second);
    }
}
