/*
 * Marker interface with no methods, implemented by converter types such as ConverterView.
 */
package unnamed;

public interface Converter {
}
