package unnamed;

import android.os.Build;

public final class LocaleTagSupport {
    public static final int level = Build.VERSION.SDK_INT;
}
