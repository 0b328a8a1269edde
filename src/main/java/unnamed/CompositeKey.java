/*
 * Key made of two strings, passing 11 to the Key constructor; combine concatenates them, and
 * equality and hashing follow both parts in order.
 */
package unnamed;

import java.util.Objects;

public final class CompositeKey extends Key {
    public final String first;
    public final String second;

    public CompositeKey(String first, String second) {
        super(11);
        this.first = first;
        this.second = second;
    }

    @Override
    public final String combine() {
        return this.first + this.second;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompositeKey)) {
            return false;
        }
        CompositeKey compositeKey = (CompositeKey) o;
        if (!Objects.equals(this.first, compositeKey.first) || !Objects.equals(this.second, compositeKey.second)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Swapping the parts changes the hash: ("a","b") gives 98 + 97*31 = 3105, while ("b","a")
        // gives 97 + 98*31 = 3135.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
