/*
 * A class counts as supported if any factory supports it; the check stops at the first match, and
 * an empty array gives false.
 */
package unnamed;

public final class CompositeInfoFactory implements InfoFactory {
    public InfoFactory[] factories;

    @Override
    public boolean isSupported(Class messageClass) {
        for (InfoFactory factory : factories) {
            if (factory.isSupported(messageClass)) {
                return true;
            }
        }
        return false;
    }
}
