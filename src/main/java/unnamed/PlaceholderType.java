package unnamed;

// A stub type standing for a type not yet inferred.
public interface PlaceholderType extends ResolvedType {
}
