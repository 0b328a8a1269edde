/*
 * Named operation that tracks its pending effects in a list and prints as "Operation {name}".
 */
package unnamed;

import java.util.ArrayList;

public final class EffectOperation {
    public final String name;
    public final ArrayList effects = new ArrayList<>();

    public EffectOperation(String name) {
        this.name = name;
    }

    public final void completeEffect(Object effect) {
        // Removes the first equal entry; an effect not in the list leaves it unchanged.
        effects.remove(effect);
    }

    @Override
    public String toString() {
        return "Operation {" + name + "}";
    }
}
