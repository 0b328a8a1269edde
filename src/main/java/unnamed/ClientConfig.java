package unnamed;

public final class ClientConfig {
    public final int kind;

    public ClientConfig(int kind) {
        this.kind = kind;
    }
}
