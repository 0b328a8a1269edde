/*
 * Anything that can report its Name.
 */
package unnamed;

public interface NamedMember {
    Name getName();
}
