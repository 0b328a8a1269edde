/*
 * Qualified names of four Java annotations, paired field by field with KotlinAnnotationNames;
 * MAPPED names Documented, whose Kotlin pair is MustBeDocumented.
 */
package unnamed;

public final class JavaAnnotationNames {
    public static final QualifiedName DEPRECATED = new QualifiedName("java.lang.Deprecated");
    public static final QualifiedName TARGET = new QualifiedName("java.lang.annotation.Target");
    public static final QualifiedName RETENTION = new QualifiedName("java.lang.annotation.Retention");
    public static final QualifiedName MAPPED = new QualifiedName("java.lang.annotation.Documented");
}
