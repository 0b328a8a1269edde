package unnamed;

/**
 * A ReflectProperty subtype that declares no members of its own.
 */
public interface MutableProperty extends ReflectProperty {
}
