/*
 * Supplies one shared NO_SOURCE instance of this DescriptorSource subclass.
 */
package unnamed;

public final class SourceElement extends DescriptorSource {
    public static final SourceElement NO_SOURCE = new SourceElement();
}
