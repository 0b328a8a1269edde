/*
 * Reports whether a given message class is supported.
 */
package unnamed;

public interface InfoFactory {
    boolean isSupported(Class messageClass);
}
