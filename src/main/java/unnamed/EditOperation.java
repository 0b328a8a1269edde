/*
 * Holds one list edit as a type code with a start and a count, where toString names codes 1, 2, 4
 * and 8 as add, rm, up and mv and prints ?? for any other.
 */
package unnamed;

public final class EditOperation {
    public int type;
    public int start;
    public int count;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof EditOperation) {
            EditOperation other = (EditOperation) object;
            // Apart from the one-step move case, equal operations need the same type, start and
            // count.
            if (type == other.type) {
                // A move by one position equals the reversed move.
                if (type == 8 && Math.abs(count - start) == 1 && count == other.start && start == other.count) {
                    return true;
                }
                if (count == other.count && start == other.start) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (type * 31 + start) * 31 + count;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder();
        // The identity hash comes first, so two equal operations still print differently.
        builder.append(Integer.toHexString(System.identityHashCode(this)));
        builder.append("[");
        String name = type != 1 ? (type != 2 ? (type != 4 ? (type != 8 ? "??" : "mv") : "up") : "rm") : "add";
        builder.append(name);
        builder.append(",s:");
        builder.append(start);
        builder.append("c:");
        builder.append(count);
        builder.append(",p:");
        // The p: field always prints null.
        builder.append((Object) null);
        builder.append("]");
        return builder.toString();
    }
}
