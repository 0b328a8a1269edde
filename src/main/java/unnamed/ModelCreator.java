/*
 * Creates a LifecycleModel for the class it is given.
 */
package unnamed;

public interface ModelCreator {
    LifecycleModel create(Class modelClass);
}
