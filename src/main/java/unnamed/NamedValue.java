/*
 * Immutable pair of a language and a value, with the language normalized through MediaUtil on
 * construction, so equality and hashing compare normalized languages.
 */
package unnamed;

import java.util.Objects;

public final class NamedValue {
    public static final String KEY_0;
    public static final String KEY_1;
    public final String language;
    public final String value;

    static {
        String deviceInfo = MediaUtil.DEVICE_INFO;
        // Integer.toString in radix 36 turns 0 and 1 into "0" and "1", so the two keys are those
        // single-digit strings.
        KEY_0 = Integer.toString(0, 36);
        KEY_1 = Integer.toString(1, 36);
    }

    public NamedValue(String language, String value) {
        this.language = MediaUtil.normalizeName(language);
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || NamedValue.class != obj.getClass()) {
            return false;
        }
        NamedValue namedValue = (NamedValue) obj;
        // Both fields are compared with Objects.equals, so two null languages or two null values
        // count as equal.
        return Objects.equals(this.language, namedValue.language) && Objects.equals(this.value, namedValue.value);
    }

    @Override
    public final int hashCode() {
        // value must be non-null here, while equals tolerates null. language is compared in its
        // normalized form.
        return this.value.hashCode() * 31 + (this.language != null ? this.language.hashCode() : 0);
    }
}
