package unnamed;

public final class ThreadUtils {
    public static final String TAG = "ThreadUtils";
}
