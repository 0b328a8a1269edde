/*
 * Stateless class that exposes only a shared INSTANCE.
 */
package unnamed;

public final class CompanionObject {
    public static final CompanionObject INSTANCE = new CompanionObject();
}
