/*
 * Installed on the toolbar's presetButton: a click calls onDismiss on each listener in
 * dismissListeners, in the order they were added.
 */
package app.preset.toolbar;

import android.view.View;

import java.util.ArrayList;

public final class DismissClickListener implements View.OnClickListener {
    public final PresetToolbar presetBar;

    public DismissClickListener(PresetToolbar presetToolbar) {
        this.presetBar = presetToolbar;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        for (PresetToolbar.DismissListener listener : (ArrayList<PresetToolbar.DismissListener>) this.presetBar.dismissListeners) {
            listener.onDismiss();
        }
    }
}
