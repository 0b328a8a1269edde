/*
 * Keys compare by identity, since equals and hashCode are not overridden.
 */
package unnamed;

public final class ApiKey {
    public final String name;

    public ApiKey(String name) {
        this.name = name;
    }
}
