/*
 * Interface with no methods, where NONE is a shared anonymous implementation.
 */
package unnamed;

public interface ClassMembersExtension {
    ClassMembersExtension NONE = new ClassMembersExtension() {};
}
