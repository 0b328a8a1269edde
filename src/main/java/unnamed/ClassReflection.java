/*
 * Shared factory whose kotlinClassOf wraps a class in a new ClassTag on each call.
 */
package unnamed;

public final class ClassReflection {
    public static final ClassReflection factory = new ClassReflection();

    public final ClassTag kotlinClassOf(Class type) {
        return new ClassTag(type);
    }
}
