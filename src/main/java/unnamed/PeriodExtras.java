/*
 * Class with no members other than one shared EMPTY instance.
 */
package unnamed;

public final class PeriodExtras {
    public static final PeriodExtras EMPTY = new PeriodExtras();
}
