/*
 * An option that reports whether it is set and writes itself to a Bundle. KEY_TYPE is 0 in base
 * 36, which is "0".
 */
package unnamed;

import android.os.Bundle;

public abstract class OptionBase {
    public static final String KEY_TYPE = Integer.toString(0, 36);

    public abstract boolean isSet();

    public abstract Bundle toBundle();
}
