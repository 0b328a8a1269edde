/*
 * One operation in a back-stack entry: a command on a fragment, four animation values, and
 * lifecycle states before and after, both starting as RESUMED.
 */
package unnamed;

public final class BackStackOp {
    public final int command;
    public final HostedFragment fragment;
    public boolean fromExpanded;
    public int enterAnimation;
    public int exitAnimation;
    public int popEnterAnimation;
    public int popExitAnimation;
    public FragmentState oldState = FragmentState.RESUMED;
    public FragmentState newState = FragmentState.RESUMED;

    public BackStackOp(int command, HostedFragment fragment) {
        this.command = command;
        this.fragment = fragment;
    }
}
