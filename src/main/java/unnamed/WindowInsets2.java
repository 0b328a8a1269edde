package unnamed;

public abstract class WindowInsets2 {
}
