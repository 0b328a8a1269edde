/*
 * DEFAULT is one shared instance, and newState returns a separate fresh instance on each call.
 */
package unnamed;

public final class CheckerContexts {
    public static final CheckerContexts DEFAULT = new CheckerContexts();

    public CheckerContexts newState() {
        return new CheckerContexts();
    }
}
