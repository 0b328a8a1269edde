/*
 * Holds one declaration's name plus mutable owner, visibility, modality, annotations, type
 * parameters, modifier flags and source. The defaults are public visibility, final modality and
 * NO_SOURCE. Getters return the live lists rather than copies, and getTypeParameters and
 * getDeclaredTypeParameters return the very same list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// A named declaration of the Kotlin model. flags hold its modifier words ("data", "inline", "operator" ...).
public class NamedDeclaration implements Declaration, DeclarationInfo {
    public final Identifier name;
    public NamedDeclaration owner;
    public DeclarationVisibility visibility = DeclarationVisibility.PUBLIC;
    public ModalityKind modality = ModalityKind.FINAL;
    public final List annotations = new ArrayList();
    public final List typeParameters = new ArrayList();
    public final Set<String> flags = new HashSet<>();
    public DescriptorSource source = SourceElement.NO_SOURCE;

    public NamedDeclaration(Identifier name) {
        this.name = name;
    }

    public Identifier getName() {
        return name;
    }

    public NamedDeclaration getOwner() {
        return owner;
    }

    public DescriptorSource getSource() {
        return source;
    }

    public DeclarationVisibility getVisibility() {
        return visibility;
    }

    public ModalityKind getModality() {
        return modality;
    }

    public List getTypeParameters() {
        return typeParameters;
    }

    public List getDeclaredTypeParameters() {
        return typeParameters;
    }

    /**
     * Matches the exact flag string, so case and spelling must agree with what was added to flags.
     * A missing flag gives false.
     */
    public boolean is(String flag) {
        return flags.contains(flag);
    }
}
