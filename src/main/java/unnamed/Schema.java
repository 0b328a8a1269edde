package unnamed;

public interface Schema extends PropertyAccessor {
}
