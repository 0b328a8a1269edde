/*
 * Empty interface with no methods, used as the clock type.
 */
package unnamed;

public interface ClockSource {
}
