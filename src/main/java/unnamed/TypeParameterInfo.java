/*
 * A type parameter with an index; container gives the owner only when it is a Declaration, else
 * null.
 */
package unnamed;

public interface TypeParameterInfo extends ClassifierInfo, DeclarationInfo, TypeParameterRef {
    int getIndex();

    @Override
    default Declaration container() {
        return getOwner() instanceof Declaration ? (Declaration) getOwner() : null;
    }
}
