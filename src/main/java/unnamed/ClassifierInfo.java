package unnamed;

public interface ClassifierInfo {
    TypeConstructorInfo getTypeConstructor();
}
