/*
 * Filter interface with no methods; ALL is a shared empty instance.
 */
package unnamed;

public interface MemberFilter {
    MemberFilter ALL = new MemberFilter() {};
}
