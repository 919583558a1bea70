/*
 * Shows each preview change from the view model on the toolbar's single preset button. Only one
 * source is used, in this order: a file, then a non-zero empty state, then an annotation style
 * with its option, and otherwise the bitmap. Null updates are ignored.
 */
package zalmetix;

import androidx.annotation.MainThread;
import androidx.lifecycle.Observer;

import com.soldebex.pdf.model.a_2;
import com.soldebex.pdf.widget.preset.component.view.PresetSingleButton;

import java.io.File;

import presets.PresetChange;
import app.preset.toolbar.PresetToolbar;

public final class PresetObserver implements Observer<PresetChange> {
    public final AnnotationPresenter presenter;

    public PresetObserver(AnnotationPresenter presenter) {
        this.presenter = presenter;
    }

    @MainThread
    @Override
    public void onChanged(PresetChange update) {
        if (update != null) {
            PresetToolbar host = presenter.host;
            File file = update.file;
            PresetSingleButton presetButton = host.presetButton;
            if (file != null) {
                presetButton.setPresetFile(file);
            } else {
                int emptyState = update.emptyState;
                if (emptyState != 0) {
                    presetButton.setEmptyState(emptyState);
                } else {
                    a_2 annotStyle = update.annotStyle;
                    if (annotStyle != null) {
                        presetButton.o(annotStyle, update.option);
                    } else {
                        presetButton.setPresetBitmap(update.bitmap);
                    }
                }
            }
        }
    }
}
