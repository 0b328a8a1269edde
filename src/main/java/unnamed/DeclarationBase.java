/*
 * Abstract named declaration that stores its container, annotations, name and source. Subclasses
 * must accept a visitor, passing along an untyped data argument.
 */
package unnamed;

public abstract class DeclarationBase implements NamedMember {
    public final Object container;
    public final AnnotationSet annotations;
    public final Name name;
    public final DescriptorSource source;

    public DeclarationBase(Object container, AnnotationSet annotations, Name name, DescriptorSource source) {
        this.container = container;
        this.annotations = annotations;
        this.name = name;
        this.source = source;
    }

    /**
     * Returns the container as the module, whatever kind of object the container is.
     */
    public Object getModule() {
        return container;
    }

    @Override
    public Name getName() {
        return name;
    }

    public AnnotationSet getAnnotations() {
        return annotations;
    }

    /**
     * Returns the stored source object itself, not a visibility computed from it.
     */
    public DescriptorSource getVisibility() {
        return source;
    }

    public abstract Object accept(DeclarationVisitor visitor, Object data);
}
