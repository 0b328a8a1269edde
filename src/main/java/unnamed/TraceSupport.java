package unnamed;

public final class TraceSupport {
    public static int level;
}
