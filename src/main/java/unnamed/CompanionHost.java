/*
 * Gives implementing types the shared CompanionObject instance as a constant.
 */
package unnamed;

public interface CompanionHost {
    CompanionObject COMPANION = CompanionObject.INSTANCE;
}
