/*
 * Source element with no state; NONE is a single shared instance.
 */
package unnamed;

public class DescriptorSource implements SourceElementInfo {
    public static final DescriptorSource NONE = new DescriptorSource();
}
