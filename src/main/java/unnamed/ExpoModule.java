/*
 * Empty base class that subclasses extend for module behavior.
 */
package unnamed;

public class ExpoModule {
}
