/*
 * Combines ClassifierRef and Declaration without adding any members.
 */
package unnamed;

public interface ScopedClassifier extends ClassifierRef, Declaration {
}
