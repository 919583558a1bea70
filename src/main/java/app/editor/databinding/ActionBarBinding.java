/*
 * Binds the cells action bar layout to typed fields: inflate inflates view_cells_action_bar, adds
 * it to the parent when asked, and hands the root to bind. bind looks up the eleven child views by
 * id in a fixed order. It stops at the first one that is absent and throws with that view's
 * resource name. Otherwise it passes all of them to the private constructor, so a built binding
 * holds a non-null reference in every field.
 */
package app.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvotia.air.editor.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;

/** View binding of view_cells_action_bar.xml, as the view binding compiler writes it. */
public final class ActionBarBinding implements ViewBinding {
    /**
     * The root handed to bind and cast to ConstraintLayout there; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton actionButton;

    @NonNull
    public final TextView cancelLabel;

    @NonNull
    public final TextView saveLabel;

    @NonNull
    public final ProgressBar progressView;

    /**
     * The six chip fields below are, like every view field, set once in the constructor and never
     * null, because bind checks each lookup before constructing.
     */
    @NonNull
    public final Chip cellsActionBarDraftChip;

    @NonNull
    public final Chip cellsActionBarSendingChip;

    @NonNull
    public final Chip cellsActionBarErrorChip;

    @NonNull
    public final Chip cellsActionBarRemoteChip;

    @NonNull
    public final Chip cellsActionBarSyncedChip;

    @NonNull
    public final Chip cellsActionBarUpdatedChip;

    @NonNull
    public final EditText tableActionBarEditText;

    /**
     * Private, with bind as its only caller, so it stores its arguments without checking them.
     */
    private ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton actionButton, @NonNull TextView cancelLabel, @NonNull TextView saveLabel, @NonNull ProgressBar progressView, @NonNull Chip cellsActionBarDraftChip, @NonNull Chip cellsActionBarSendingChip, @NonNull Chip cellsActionBarErrorChip, @NonNull Chip cellsActionBarRemoteChip, @NonNull Chip cellsActionBarSyncedChip, @NonNull Chip cellsActionBarUpdatedChip, @NonNull EditText tableActionBarEditText) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.cancelLabel = cancelLabel;
        this.saveLabel = saveLabel;
        this.progressView = progressView;
        this.cellsActionBarDraftChip = cellsActionBarDraftChip;
        this.cellsActionBarSendingChip = cellsActionBarSendingChip;
        this.cellsActionBarErrorChip = cellsActionBarErrorChip;
        this.cellsActionBarRemoteChip = cellsActionBarRemoteChip;
        this.cellsActionBarSyncedChip = cellsActionBarSyncedChip;
        this.cellsActionBarUpdatedChip = cellsActionBarUpdatedChip;
        this.tableActionBarEditText = tableActionBarEditText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's XML layout attributes are dropped until a
        // caller adds it to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActionBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach false, even when the caller asked to attach. A given parent
        // still supplies LayoutParams for the root, and adding the view separately below keeps the
        // inflated root, not the parent, as the view passed to bind.
        View root = inflater.inflate(R.layout.view_cells_action_bar, parent, false);
        if (attachToParent) {
            // With attachToParent true and a null parent this throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActionBarBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so after a failed one it still names that view; a missing
        // save_label, for example, leaves R.id.save_label here for the error below.
        int id;
        // Each failed lookup breaks out of this labeled block to the error path; the only other
        // way out is the return at its end.
        missingId: {
            id = R.id.action_button;
            MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
            if (actionButton == null) {
                break missingId;
            }
            id = R.id.cancel_label;
            TextView cancelLabel = ViewBindings.findChildViewById(rootView, id);
            if (cancelLabel == null) {
                break missingId;
            }
            id = R.id.save_label;
            TextView saveLabel = ViewBindings.findChildViewById(rootView, id);
            if (saveLabel == null) {
                break missingId;
            }
            id = R.id.progress_view;
            ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }
            id = R.id.cells_action_bar_draft_chip;
            Chip cellsActionBarDraftChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsActionBarDraftChip == null) {
                break missingId;
            }
            id = R.id.cells_action_bar_sending_chip;
            Chip cellsActionBarSendingChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsActionBarSendingChip == null) {
                break missingId;
            }
            id = R.id.cells_action_bar_error_chip;
            Chip cellsActionBarErrorChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsActionBarErrorChip == null) {
                break missingId;
            }
            id = R.id.cells_action_bar_remote_chip;
            Chip cellsActionBarRemoteChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsActionBarRemoteChip == null) {
                break missingId;
            }
            id = R.id.cells_action_bar_synced_chip;
            Chip cellsActionBarSyncedChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsActionBarSyncedChip == null) {
                break missingId;
            }
            id = R.id.cells_action_bar_updated_chip;
            Chip cellsActionBarUpdatedChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsActionBarUpdatedChip == null) {
                break missingId;
            }
            id = R.id.table_action_bar_edit_text;
            EditText tableActionBarEditText = ViewBindings.findChildViewById(rootView, id);
            if (tableActionBarEditText == null) {
                break missingId;
            }
            // Reached only when all eleven lookups found a view; the cast throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ActionBarBinding((ConstraintLayout) rootView, actionButton, cancelLabel, saveLabel, progressView, cellsActionBarDraftChip, cellsActionBarSendingChip, cellsActionBarErrorChip, cellsActionBarRemoteChip, cellsActionBarSyncedChip, cellsActionBarUpdatedChip, tableActionBarEditText);
        }
        // getResourceName gives the full package:type/entry name of the first missing id, which
        // the message then carries.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
