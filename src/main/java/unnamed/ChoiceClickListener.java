/*
 * Handles a tap on one row of a choice list: a row other than the adapter's selectedIndex is
 * passed to PlayerControls.selectChoice, re-tapping the selected row changes nothing, and the
 * settings window is dismissed in both cases.
 */
package unnamed;

import android.view.View;

public final class ChoiceClickListener implements View.OnClickListener {
    public final ChoiceAdapter adapter;
    public final int position;

    public ChoiceClickListener(ChoiceAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ChoiceAdapter adapter = this.adapter;
        PlayerControls controls = adapter.controls;
        int selectedIndex = adapter.selectedIndex;
        int position = this.position;
        if (position != selectedIndex) {
            PlayerControls.selectChoice(controls, adapter.choices[position]);
        }
        controls.settingsWindow.dismiss();
    }
}
