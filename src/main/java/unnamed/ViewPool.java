/*
 * Groups views by a string type key, with each key mapping to a list of views.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;

public final class ViewPool {
    public final HashMap<String, ArrayList<View>> viewsByType = new HashMap<>();
}
