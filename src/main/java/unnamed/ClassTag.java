/*
 * Wraps a Java class; its tag is the simple name, for example "String".
 */
package unnamed;

public final class ClassTag {
    public final Class type;

    public ClassTag(Class type) {
        this.type = type;
    }

    public final String getTag() {
        return type.getSimpleName();
    }
}
