/*
 * Holds an optional boolean option that is either unspecified or specified with a true or false
 * value. It writes both flags into a Bundle tagged with type code 0. The no-argument constructor
 * gives the unspecified state, and isSet reports whether a value was given.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class FlagOptions extends OptionBase {
    public static final String KEY_IS_SPECIFIED = Integer.toString(1, 36);
    public static final String KEY_FLAG_VALUE = Integer.toString(2, 36);
    public final boolean isSpecified;
    public final boolean flagValue;

    static {
        // Touches the shared utility class so it is initialized along with this one.
        String deviceInfo = MediaUtil.DEVICE_INFO;
    }

    public FlagOptions() {
        this.isSpecified = false;
        this.flagValue = false;
    }

    public FlagOptions(boolean flagValue) {
        this.isSpecified = true;
        this.flagValue = flagValue;
    }

    @Override
    public final boolean isSet() {
        return this.isSpecified;
    }

    @Override
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        // Type code 0 goes under the base-class key, next to the two flags.
        bundle.putInt(OptionBase.KEY_TYPE, 0);
        bundle.putBoolean(KEY_IS_SPECIFIED, this.isSpecified);
        bundle.putBoolean(KEY_FLAG_VALUE, this.flagValue);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        // Both fields take part, so the unspecified default never equals a specified false.
        return (obj instanceof FlagOptions) && this.flagValue == ((FlagOptions) obj).flagValue && this.isSpecified == ((FlagOptions) obj).isSpecified;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Boolean.valueOf(this.isSpecified), Boolean.valueOf(this.flagValue));
    }
}
