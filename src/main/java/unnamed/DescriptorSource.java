package unnamed;

public class DescriptorSource {
    public static final DescriptorSource NONE = new DescriptorSource();
}
