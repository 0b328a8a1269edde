package unnamed;

public final class AccessorStub {
    public static int flag;
}
