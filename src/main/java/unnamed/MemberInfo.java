/*
 * Declaration info that also reports whether the member is an expect declaration.
 */
package unnamed;

public interface MemberInfo extends DeclarationInfo {
    boolean isExpect();
}
