package unnamed;

public abstract class Insets2 {
}
