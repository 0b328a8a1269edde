/*
 * Stateless class that exposes one shared DEFAULT instance.
 */
package unnamed;

public final class Decoder {
    public static final Decoder DEFAULT = new Decoder();
}
