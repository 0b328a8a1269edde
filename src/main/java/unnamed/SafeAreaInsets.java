package unnamed;

public abstract class SafeAreaInsets {
}
