/*
 * A name's text plus a special flag. The two factories build Identifier instances that differ only
 * in that flag.
 */
package unnamed;

public abstract class Name {
    public final String name;
    public final boolean special;

    Name(String name, boolean special) {
        this.name = name;
        this.special = special;
    }

    public static Identifier identifier(String name) {
        return new Identifier(name, false);
    }

    public static Identifier special(String name) {
        return new Identifier(name, true);
    }

    public String asString() {
        return name;
    }

    public boolean isSpecial() {
        return special;
    }

    @Override
    public boolean equals(Object o) {
        // Both the flag and the text must agree, so identifier("x") and special("x") are not
        // equal. hashCode adds 1 for special names to stay consistent with this.
        return o instanceof Name && ((Name) o).special == special && ((Name) o).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode() * 31 + (special ? 1 : 0);
    }

    @Override
    public String toString() {
        return name;
    }
}
