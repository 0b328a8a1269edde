package unnamed;

// Stands for null inside atomic references.
public final class NullSentinel {
}
