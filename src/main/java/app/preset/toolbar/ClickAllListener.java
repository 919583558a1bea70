/*
 * Installed on the toolbar's close container: a click calls onCloseClicked on each listener in
 * clickListeners, in the order they were added.
 */
package app.preset.toolbar;

import android.view.View;

import java.util.ArrayList;

public final class ClickAllListener implements View.OnClickListener {
    public final PresetToolbar presetBar;

    public ClickAllListener(PresetToolbar presetToolbar) {
        this.presetBar = presetToolbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        for (PresetToolbar.CloseClickListener listener : (ArrayList<PresetToolbar.CloseClickListener>) this.presetBar.clickListeners) {
            listener.onCloseClicked();
        }
    }
}
