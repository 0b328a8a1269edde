/*
 * Marker interface with no methods, implemented by PropertyReferenceRecord.
 */
package unnamed;

public interface PropertyRef {
}
