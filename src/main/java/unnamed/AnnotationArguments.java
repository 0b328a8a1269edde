/*
 * NONE refers to the shared ClassLoaderHolder.INSTANCE object.
 */
package unnamed;

public final class AnnotationArguments {
    public static final ClassLoaderHolder NONE = ClassLoaderHolder.INSTANCE;
}
