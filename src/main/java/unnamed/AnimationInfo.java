/*
 * Each new instance adds itself to its operation's effects list while it is being constructed.
 */
package unnamed;

public final class AnimationInfo {
    public final EffectOperation operation;

    public AnimationInfo(EffectOperation operation) {
        this.operation = operation;
        operation.effects.add(this);
    }
}
