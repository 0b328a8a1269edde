/*
 * Marker interface with no methods for extractor output targets.
 */
package unnamed;

public interface ExtractorOutput {
}
