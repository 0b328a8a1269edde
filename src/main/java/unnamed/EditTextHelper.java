/*
 * Holds an EditText reference, set once at construction and never reassigned.
 */
package unnamed;

import android.widget.EditText;

public final class EditTextHelper {
    public final EditText text;

    public EditTextHelper(EditText text) {
        this.text = text;
    }
}
