package unnamed;

public final class Equality {
    public static boolean areEqual(Object first, Object second) {
        return ObjectsEquality.areEqual(first, second);
    }
}
