/*
 * Mutable record of one back-stack transaction: its ordered operations, a name and breadcrumb
 * titles, enter and exit animations, shared-element name lists, and flags for adding to the back
 * stack and for reordering.
 */
package unnamed;

import java.util.ArrayList;

public class BackStackEntry {
    public final ArrayList ops = new ArrayList<>();
    public boolean addToBackStack;
    public int transition;
    public String name;
    public int breadCrumbTitleRes;
    public CharSequence breadCrumbTitle;
    public int breadCrumbShortTitleRes;
    public CharSequence breadCrumbShortTitle;
    public int enterAnim;
    public int exitAnim;
    public ArrayList sharedElementSourceNames;
    public ArrayList sharedElementTargetNames;
    public boolean reorderingAllowed;
}
