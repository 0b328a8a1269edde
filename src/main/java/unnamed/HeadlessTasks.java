/*
 * Subclass of HeadlessTaskRegistry that adds nothing to it.
 */
package unnamed;

public final class HeadlessTasks extends HeadlessTaskRegistry {
}
