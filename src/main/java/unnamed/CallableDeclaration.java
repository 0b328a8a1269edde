/*
 * Models a callable declaration with its return type, an optional extension receiver, lists of
 * value and context receiver parameters, and the members it overrides. getOverriddenDescriptors
 * and getOverridden both return the same overridden list, so the two views always share their
 * contents. getKind maps memberKind to a number, and isFromBuiltins checks the name of the owning
 * class.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CallableDeclaration extends NamedDeclaration implements CallableMemberInfo, CallableMember, ClassifierWithTypeParameters, CopyTarget {
    public TypeRef returnType;
    public ReceiverParameterDeclaration extensionReceiver;
    // "fake_override", "delegation" or "synthesized"; null for a declaration
    public String memberKind;
    public boolean synthesizedParameterNames;
    public final List valueParameters = new ArrayList();
    public final List contextReceiverParameters = new ArrayList();
    public final List overridden = new ArrayList();

    public CallableDeclaration(Identifier name) {
        super(name);
    }

    public List getValueParameters() {
        return valueParameters;
    }

    public List getContextReceiverParameters() {
        return contextReceiverParameters;
    }

    public Collection getOverriddenDescriptors() {
        return overridden;
    }

    public Collection getOverridden() {
        return overridden;
    }

    // 2 for a fake override, 1 for a declaration
    public int getKind() {
        // Only "fake_override" gives 2; "delegation", "synthesized" and null all give 1.
        return "fake_override".equals(memberKind) ? 2 : 1;
    }

    public boolean isExpect() {
        return is("expect");
    }

    public boolean isFromBuiltins() {
        // True only when owner is a ClassDeclaration whose fqName starts with "kotlin."; for
        // example, "kotlin.collections.List" gives true, and a non-class owner gives false.
        return owner instanceof ClassDeclaration && ((ClassDeclaration) owner).fqName.asString().startsWith("kotlin.");
    }

    public TypeRef getReturnType() {
        return returnType;
    }

    public ReceiverParameterDeclaration getExtensionReceiverParameter() {
        return extensionReceiver;
    }

    public boolean hasSynthesizedParameterNames() {
        return synthesizedParameterNames;
    }
}
