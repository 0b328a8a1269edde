package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class CallableDeclaration extends NamedDeclaration {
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
