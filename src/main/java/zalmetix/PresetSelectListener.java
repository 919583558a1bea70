/*
 * Reacts to a preset index chosen on the toolbar by updating the shared PresetState, then collects
 * the current tool mode and the preset number into an event map.
 */
package zalmetix;

import com.soldebex.pdf.tools.Tool;

import java.util.HashMap;

import presets.PresetEntry;
import presets.PresetState;
import app.preset.toolbar.PresetToolbar;
import redaction.ErrorReporter;

public final class PresetSelectListener implements PresetToolbar.SelectListener {
    public final AnnotationPresenter presenter;

    public PresetSelectListener(AnnotationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelect(int presetIndex) {
        PresetState state = this.presenter.viewModel.presetState.getValue();
        if (state != null) {
            // Selecting the already selected entry sets viewState 1 and keeps the selection.
            // Otherwise viewState becomes 0, every entry is cleared and only the chosen one is
            // marked.
            if (state.getEntry(presetIndex).selected) {
                state.viewState = 1;
            } else {
                state.viewState = 0;

                for (PresetEntry entry : state.entries) {
                    entry.selected = false;
                }

                state.getEntry(presetIndex).selected = true;
            }
            state.update();
        }

        Tool currentTool = presenter.toolHolder.getCurrentTool();
        // instanceof is false for null, so the absence of a current tool yields "none".
        String toolMode = currentTool instanceof Tool ? currentTool.getToolMode().toString() : "none";
        ErrorReporter reporter = ErrorReporter.getInstance();
        // the event payload is assembled but not sent anywhere
        HashMap<String, String> event = new HashMap<>();
        event.put("tool", toolMode);
        // Presets are numbered from one here: index 0 becomes "1", and any negative index gives
        // "none".
        event.put("preset", presetIndex > -1 ? String.valueOf(presetIndex + 1) : "none");
    }
}
