/*
 * Attached to one of the toolbar's four buttons: a click passes the index fixed at construction to
 * every IndexSelectListener in indexSelectListeners, in list order.
 */
package app.preset.toolbar;

import android.view.View;

import java.util.ArrayList;

public final class ButtonClickListener implements View.OnClickListener {
    public final PresetToolbar presetBar;
    public final int index;

    public ButtonClickListener(PresetToolbar presetToolbar, int i) {
        this.presetBar = presetToolbar;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        for (PresetToolbar.IndexSelectListener listener : (ArrayList<PresetToolbar.IndexSelectListener>) this.presetBar.indexSelectListeners) {
            listener.onIndexSelected(this.index);
        }
    }
}
