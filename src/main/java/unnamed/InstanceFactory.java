/*
 * Produces an Object from its single create method.
 */
package unnamed;

public interface InstanceFactory {
    Object create();
}
