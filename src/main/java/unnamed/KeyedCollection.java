/*
 * Declares a named, keyed group of values that can be checked for emptiness and for membership.
 */
package unnamed;

import java.util.Collection;

public interface KeyedCollection extends MemberContainer, Annotated, ClassifierType {
    String getKey();

    Collection getValues();

    boolean isEmpty();

    @Override
    int hashCode();

    String getName();

    boolean containsItem(Object obj);
}
