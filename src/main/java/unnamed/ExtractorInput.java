/*
 * Marker interface with no methods for extractor input sources.
 */
package unnamed;

public interface ExtractorInput {
}
