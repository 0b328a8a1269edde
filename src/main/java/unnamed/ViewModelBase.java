/*
 * Abstract subclass of LifecycleModel that adds no members of its own.
 */
package unnamed;

public abstract class ViewModelBase extends LifecycleModel {
}
