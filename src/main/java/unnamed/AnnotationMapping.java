/*
 * Turns a requested annotation class id into a descriptor built from a matching annotation found
 * on an owner. mapAnnotation handles the MAPPED id itself. For other ids it looks up the
 * counterpart name in annotationMapping, searches the owner for it, and hands any hit to
 * createAnnotation. createAnnotation resolves the found annotation's real type and picks a
 * dedicated descriptor, null, or a generic descriptor. The static block fills the three
 * identifiers and the map before any call can run.
 */
package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public abstract class AnnotationMapping {
  public static final Identifier MESSAGE_NAME;
  public static final Identifier ALLOWED_TARGETS_NAME;
  public static final Identifier VALUE_NAME;
  /**
   * Raw map from a KotlinAnnotationNames constant to the JavaAnnotationNames constant of the same
   * name; only DEPRECATED, TARGET and RETENTION are keys.
   */
  public static final Map annotationMapping;

  public static ResolvedAnnotation mapAnnotation(
      QualifiedName classId, AnnotationOwner annotationOwner, ContainerSource containerSource) {
    SourceAnnotation annotation;
    // MAPPED is checked first because it is not a key in annotationMapping; if the owner lacks its
    // counterpart, the lookup below finds no entry and the method returns null.
    if (classId.equals(KotlinAnnotationNames.MAPPED)) {
      annotation = annotationOwner.findAnnotation(JavaAnnotationNames.MAPPED);
      if (annotation != null) {
        return new MappedAnnotationDescriptor(annotation, containerSource);
      }
    }

    // Any id other than the three keys gives null here, so the owner is not searched and null is
    // returned.
    QualifiedName mappedClassId = (QualifiedName) annotationMapping.get(classId);
    annotation =
        mappedClassId != null ? annotationOwner.findAnnotation(mappedClassId) : null;

    return annotation != null ? createAnnotation(annotation, containerSource, false) : null;
  }

  public static ResolvedAnnotation createAnnotation(SourceAnnotation javaAnnotation, ContainerSource containerSource, boolean lenient) {
    // The id comes from the annotation's own class, so the checks below compare its actual type
    // rather than the classId that mapAnnotation was asked for.
    PackageClassId packageClassId =
        ClassIdMapper.classIdOf(
            TypeMapper.javaClassOf(TypeMapper.annotationClassOf(javaAnnotation.annotation)));

    if (packageClassId.equals(
        new PackageClassId(
            JavaAnnotationNames.DEPRECATED.parent(),
            JavaAnnotationNames.DEPRECATED.fullName.shortName()))) {
      return new DeprecatedDescriptor(javaAnnotation, containerSource);
    }

    if (packageClassId.equals(
        new PackageClassId(
            JavaAnnotationNames.TARGET.parent(),
            JavaAnnotationNames.TARGET.fullName.shortName()))) {
      return new TargetDescriptor(javaAnnotation, containerSource);
    }

    if (packageClassId.equals(
        new PackageClassId(
            JavaAnnotationNames.RETENTION.parent(),
            JavaAnnotationNames.RETENTION.fullName.shortName()))) {
      return new RetentionDescriptor(
          containerSource, javaAnnotation, KotlinAnnotationNames.RETENTION);
    }

    // A MAPPED annotation that reaches here yields no descriptor; mapAnnotation wraps MAPPED in
    // MappedAnnotationDescriptor without calling this method.
    if (packageClassId.equals(
        new PackageClassId(
            JavaAnnotationNames.MAPPED.parent(),
            JavaAnnotationNames.MAPPED.fullName.shortName()))) {
      return null;
    }

    // lenient only takes effect for types that match none of the constants above.
    return new GenericAnnotationDescriptor(javaAnnotation, containerSource, lenient);
  }

  static {
    MESSAGE_NAME = Identifier.of("message");
    ALLOWED_TARGETS_NAME = Identifier.of("allowedTargets");
    VALUE_NAME = Identifier.of("value");

    annotationMapping =
        MapsKt.mapOf(
            new Pair[] {
              new Pair(KotlinAnnotationNames.DEPRECATED, JavaAnnotationNames.DEPRECATED),
              new Pair(KotlinAnnotationNames.TARGET, JavaAnnotationNames.TARGET),
              new Pair(KotlinAnnotationNames.RETENTION, JavaAnnotationNames.RETENTION)
            });
  }
}
