/*
 * Sub-interface of RecordMarker that adds no methods of its own.
 */
package unnamed;

public interface RecordType extends RecordMarker {
}
