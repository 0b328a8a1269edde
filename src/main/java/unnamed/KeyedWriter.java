package unnamed;

// Keeps the string stored under KEY in the preferences it last wrote.
public final class KeyedWriter {
    public static final String KEY = "data";
    public String value;

    public void write(ReplaceResult preferences, String data) {
        // A non-String value under KEY makes this cast throw ClassCastException.
        value = (String) preferences.values.get(KEY);
    }
}
