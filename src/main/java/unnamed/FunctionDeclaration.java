/*
 * A named callable declaration that is also a MemberEntry. Each query passes one fixed modifier or
 * flag name to the inherited is check.
 */
package unnamed;

public class FunctionDeclaration extends CallableDeclaration implements MemberEntry {
    public FunctionDeclaration(Identifier name) {
        super(name);
    }

    public boolean isOperator() {
        return is("operator");
    }

    public boolean isInfix() {
        return is("infix");
    }

    public boolean isTailrec() {
        return is("tailrec");
    }

    public boolean isSuspend() {
        return is("suspend");
    }

    public boolean isInline() {
        return is("inline");
    }

    /**
     * The two hidden-flag queries pass full camel-case names, so whatever sets these flags has to
     * use exactly these strings.
     */
    public boolean isHiddenToOvercomeSignatureClash() {
        return is("hiddenToOvercomeSignatureClash");
    }

    public boolean isHiddenForResolutionEverywhereBesideSupercalls() {
        return is("hiddenForResolutionEverywhereBesideSupercalls");
    }
}
