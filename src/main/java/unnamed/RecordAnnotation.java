/*
 * Sub-interface of RecordMarker that declares no methods of its own.
 */
package unnamed;

public interface RecordAnnotation extends RecordMarker {
}
