package unnamed;

/**
 * A StorageProvider that carries only debug text, which toString returns. DEFAULT_NAME is the name
 * of this class's package.
 */
public final class ModuleName implements StorageProvider {
    public static final String DEFAULT_NAME = ModuleName.class.getPackage().getName();
    public final String debugText;

    public ModuleName(String debugText) {
        this.debugText = debugText;
    }

    @Override
    public String toString() {
        return debugText;
    }
}
