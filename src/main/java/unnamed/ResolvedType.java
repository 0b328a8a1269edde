package unnamed;

public interface ResolvedType {
    // A type that names no classifier has a constructor without a declaration.
    default TypeConstructorInfo getConstructor() {
        return new TypeConstructorInfo(null);
    }
}
