/*
 * Helpers that always throw IllegalStateException: fail and raise with "Unreachable", the other
 * two with "No branch matched".
 */
package unnamed;

public final class Unreachable {
    public static void fail() {
        throw new IllegalStateException("Unreachable");
    }

    public static void raise() {
        throw new IllegalStateException("Unreachable");
    }

    public static void noBranchMatched() {
        throw new IllegalStateException("No branch matched");
    }

    public static void noMatchingBranch() {
        throw new IllegalStateException("No branch matched");
    }
}
