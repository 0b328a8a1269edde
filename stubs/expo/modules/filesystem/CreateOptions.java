// Stands in for expo-file-system's CreateOptions record (Directory.create).
package expo.modules.filesystem;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CreateOptions {
    private final boolean intermediates;
    private final boolean overwrite;
    private final boolean idempotent;

    // Kotlin's default-argument form: every flag defaults to false, so the mask changes nothing.
    public CreateOptions(boolean intermediates, boolean overwrite, boolean idempotent, int defaultsMask,
            DefaultConstructorMarker marker) {
        this.intermediates = intermediates;
        this.overwrite = overwrite;
        this.idempotent = idempotent;
    }

    public boolean getIntermediates() {
        return intermediates;
    }

    public boolean getOverwrite() {
        return overwrite;
    }

    public boolean getIdempotent() {
        return idempotent;
    }
}
