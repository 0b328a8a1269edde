package unnamed;

public abstract class SimpleName extends Name {
    SimpleName(String name, boolean special) {
        super(name, special);
    }
}
