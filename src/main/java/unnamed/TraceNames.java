package unnamed;

public final class TraceNames {
    // Trace section names are cut to the platform's 127 characters.
    public static String truncate(String name) {
        // A name of 127 characters or fewer is returned as the same instance. A longer one keeps
        // its first 127 characters.
        return name.length() <= 127 ? name : name.substring(0, 127);
    }
}
