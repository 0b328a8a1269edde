/*
 * Interface that joins the classifier and declaration info interfaces and adds no methods.
 */
package unnamed;

public interface ClassInfo extends ClassifierInfo, DeclarationInfo {
}
