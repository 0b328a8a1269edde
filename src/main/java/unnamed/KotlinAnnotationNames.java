/*
 * Qualified names of four Kotlin annotations, matching JavaAnnotationNames field for field; MAPPED
 * is MustBeDocumented, the name MappedAnnotationDescriptor uses.
 */
package unnamed;

public final class KotlinAnnotationNames {
    public static final QualifiedName DEPRECATED = new QualifiedName("kotlin.Deprecated");
    public static final QualifiedName TARGET = new QualifiedName("kotlin.annotation.Target");
    public static final QualifiedName RETENTION = new QualifiedName("kotlin.annotation.Retention");
    public static final QualifiedName MAPPED = new QualifiedName("kotlin.annotation.MustBeDocumented");
}
