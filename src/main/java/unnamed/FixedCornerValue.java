package unnamed;

public final class FixedCornerValue extends CornerValue {
    public FixedCornerValue(float size) {
        super(size, false);
    }
}
