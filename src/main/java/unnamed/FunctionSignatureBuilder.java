/*
 * Records a function's return type name and its qualifiers; each returns call overwrites both.
 */
package unnamed;

public final class FunctionSignatureBuilder {
    public String returnType;
    public TypeQualifiers[] returnQualifiers;

    public void returns(String type, TypeQualifiers[] qualifiers) {
        returnType = type;
        returnQualifiers = qualifiers;
    }
}
