/*
 * Pairs a name with a function that computes the expected type from built-ins. check compares a
 * return type against that expected type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public class NamedType {
    public final String name, description;
    public final Function1 type;

    public NamedType(String name, Function1 type) {
        this.name = name;
        this.type = type;
        this.description = "must return " + name;
    }

    /**
     * A null return type never passes. The function runs again on every check rather than being
     * cached.
     */
    public boolean check(Object builtIns, Object returnType) {
        return returnType != null && returnType.equals(type.invoke(builtIns));
    }
}
