/*
 * Kinds of class-like declarations; only OBJECT and ENUM_ENTRY count as singletons.
 */
package unnamed;

public enum DeclarationKind {
    CLASS, INTERFACE, ENUM_CLASS, ENUM_ENTRY, ANNOTATION_CLASS, OBJECT;

    public boolean isSingleton() {
        return this == OBJECT || this == ENUM_ENTRY;
    }
}
