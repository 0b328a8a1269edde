/*
 * Root marker interface with no methods; RecordAnnotation and RecordType extend it.
 */
package unnamed;

public interface RecordMarker {
}
