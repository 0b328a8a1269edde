/*
 * Factory interface that builds a Converter from a given ContainerSource.
 */
package unnamed;

public interface ConverterFactory {
    Converter createConverter(ContainerSource source);
}
