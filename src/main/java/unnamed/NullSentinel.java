package unnamed;

// Stands for null inside atomic references.
public final class NullSentinel {
    /**
     * Single instance; compare it by identity.
     */
    public static final NullSentinel INSTANCE = new NullSentinel();
}
