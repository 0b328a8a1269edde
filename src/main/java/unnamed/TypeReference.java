/*
 * A type that yields its constructor, which in turn names its classifier.
 */
package unnamed;

public interface TypeReference {
    Constructor typeConstructor();

    interface Constructor {
        ClassifierRef descriptor();
    }
}
