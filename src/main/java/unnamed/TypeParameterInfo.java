package unnamed;

public interface TypeParameterInfo extends ClassifierInfo, DeclarationInfo {
    int getIndex();
}
