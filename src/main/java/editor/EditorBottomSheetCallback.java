/*
 * Bottom sheet callback that snaps the sheet back to collapsed as soon as a drag begins, unless
 * the configuration's structure layout skips validation. While that rule holds, the sheet cannot
 * be moved by hand, and slide offsets play no part.
 */
package editor;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor.EditorConfiguration;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class EditorBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final EditorConfiguration configuration;
    public final EditorFragment fragment;

    public EditorBottomSheetCallback(EditorConfiguration editorConfiguration, EditorFragment editorFragment) {
        this.configuration = editorConfiguration;
        this.fragment = editorFragment;
    }

    /**
     * Left empty because only state changes are acted on.
     */
    @Override
    public final void onSlide(View view, float slideOffset) {
    }

    @Override
    public final void onStateChanged(View view, int newState) {
        // Pushes the sheet back to collapsed when dragged unless the layout skips validation.
        if (newState == BottomSheetBehavior.STATE_DRAGGING && !this.configuration.structure.getLayout().getSkipValidation()) {
            // The fragment's behavior is read at each drag, so it must be set before the sheet can
            // be dragged. The configuration is held by reference, so its current layout is checked
            // each time.
            BottomSheetBehavior<ConstraintLayout> bottomSheetBehavior = this.fragment.bottomSheetBehavior;
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        }
    }
}
