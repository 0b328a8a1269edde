/*
 * Final subclass of TimelinePeriod that adds no members of its own.
 */
package unnamed;

public final class PeriodInfo extends TimelinePeriod {
}
