/*
 * An empty marker interface, passed as the scope to AsyncAction.run.
 */
package unnamed;

public interface ActionScope {
}
