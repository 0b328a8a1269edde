/*
 * Extends ClassifierRef with access to the classifier's type constructor.
 */
package unnamed;

public interface ClassifierInfo extends ClassifierRef {
    TypeConstructorInfo getTypeConstructor();
}
