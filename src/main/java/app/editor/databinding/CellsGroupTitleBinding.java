/*
 * Gives typed access to the views of the cells_group_title layout: a LinearLayout root holding a
 * colour view, an expand icon, a title text and seven status chips. inflate builds the layout
 * without attaching it, adds it to the parent itself when asked, and hands the root to bind. bind
 * looks each child up by id in a fixed order and passes the found views to the private
 * constructor. The first id it cannot find stops binding with a NullPointerException that names
 * that resource, so a binding is only ever built with every view present.
 */
package app.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.elvotia.air.editor.R;
import com.google.android.material.chip.Chip;

/** View binding of cells_group_title.xml, as the view binding compiler writes it. */
public final class CellsGroupTitleBinding implements ViewBinding {
    /**
     * Also what getRoot returns; bind gets it by casting the root view, so the layout's root must
     * be a LinearLayout.
     */
    @NonNull
    public final LinearLayout cellsGroupTitleLayout;

    /**
     * Typed as a plain View, so only View methods such as background or visibility can be used on
     * it without a cast.
     */
    @NonNull
    public final View cellsGroupTitleColor;

    @NonNull
    public final ImageView cellsGroupTitleExpandIcon;

    @NonNull
    public final TextView cellsGroupTitleText;

    @NonNull
    public final Chip cellsGroupTitleDraftChip;

    @NonNull
    public final Chip cellsGroupTitleSendingChip;

    @NonNull
    public final Chip cellsGroupTitleUpdatedChip;

    @NonNull
    public final Chip cellsGroupTitleErrorChip;

    @NonNull
    public final Chip cellsGroupTitleSyncedChip;

    @NonNull
    public final Chip cellsGroupTitleRemoteChip;

    @NonNull
    public final Chip cellsGroupTitleSelectedChip;

    private CellsGroupTitleBinding(@NonNull LinearLayout cellsGroupTitleLayout, @NonNull View cellsGroupTitleColor, @NonNull ImageView cellsGroupTitleExpandIcon, @NonNull TextView cellsGroupTitleText, @NonNull Chip cellsGroupTitleDraftChip, @NonNull Chip cellsGroupTitleSendingChip, @NonNull Chip cellsGroupTitleUpdatedChip, @NonNull Chip cellsGroupTitleErrorChip, @NonNull Chip cellsGroupTitleSyncedChip, @NonNull Chip cellsGroupTitleRemoteChip, @NonNull Chip cellsGroupTitleSelectedChip) {
        this.cellsGroupTitleLayout = cellsGroupTitleLayout;
        this.cellsGroupTitleColor = cellsGroupTitleColor;
        this.cellsGroupTitleExpandIcon = cellsGroupTitleExpandIcon;
        this.cellsGroupTitleText = cellsGroupTitleText;
        this.cellsGroupTitleDraftChip = cellsGroupTitleDraftChip;
        this.cellsGroupTitleSendingChip = cellsGroupTitleSendingChip;
        this.cellsGroupTitleUpdatedChip = cellsGroupTitleUpdatedChip;
        this.cellsGroupTitleErrorChip = cellsGroupTitleErrorChip;
        this.cellsGroupTitleSyncedChip = cellsGroupTitleSyncedChip;
        this.cellsGroupTitleRemoteChip = cellsGroupTitleRemoteChip;
        this.cellsGroupTitleSelectedChip = cellsGroupTitleSelectedChip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return cellsGroupTitleLayout;
    }

    @NonNull
    public static CellsGroupTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes the inflater use parent only for layout parameters and return the
        // inflated root itself rather than the parent; attaching is done by hand below.
        View root = inflater.inflate(R.layout.cells_group_title, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CellsGroupTitleBinding bind(@NonNull View rootView) {
        // Always holds the id being looked up, so after a break it is exactly the id whose view
        // was missing.
        int id;
        // Any break leaves this labelled block and skips the return inside it, so control reaches
        // the error path below.
        missingId: {
            // The order of these lookups decides which id gets reported when several are absent:
            // if both the expand icon and the text are missing, the message names the expand icon,
            // since it is checked first.
            id = R.id.cells_group_title_color;
            View cellsGroupTitleColor = ViewBindings.findChildViewById(rootView, id);
            if (cellsGroupTitleColor == null) {
                break missingId;
            }
            id = R.id.cells_group_title_expand_icon;
            ImageView cellsGroupTitleExpandIcon = ViewBindings.findChildViewById(rootView, id);
            if (cellsGroupTitleExpandIcon == null) {
                break missingId;
            }
            id = R.id.cells_group_title_text;
            TextView cellsGroupTitleText = ViewBindings.findChildViewById(rootView, id);
            if (cellsGroupTitleText == null) {
                break missingId;
            }
            id = R.id.cells_group_title_draft_chip;
            Chip cellsGroupTitleDraftChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsGroupTitleDraftChip == null) {
                break missingId;
            }
            id = R.id.cells_group_title_sending_chip;
            Chip cellsGroupTitleSendingChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsGroupTitleSendingChip == null) {
                break missingId;
            }
            id = R.id.cells_group_title_updated_chip;
            Chip cellsGroupTitleUpdatedChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsGroupTitleUpdatedChip == null) {
                break missingId;
            }
            id = R.id.cells_group_title_error_chip;
            Chip cellsGroupTitleErrorChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsGroupTitleErrorChip == null) {
                break missingId;
            }
            id = R.id.cells_group_title_synced_chip;
            Chip cellsGroupTitleSyncedChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsGroupTitleSyncedChip == null) {
                break missingId;
            }
            id = R.id.cells_group_title_remote_chip;
            Chip cellsGroupTitleRemoteChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsGroupTitleRemoteChip == null) {
                break missingId;
            }
            id = R.id.cells_group_title_selected_chip;
            Chip cellsGroupTitleSelectedChip = ViewBindings.findChildViewById(rootView, id);
            if (cellsGroupTitleSelectedChip == null) {
                break missingId;
            }
            // The unchecked cast throws ClassCastException if the root is not a LinearLayout, even
            // though every child was found.
            return new CellsGroupTitleBinding((LinearLayout) rootView, cellsGroupTitleColor, cellsGroupTitleExpandIcon, cellsGroupTitleText, cellsGroupTitleDraftChip, cellsGroupTitleSendingChip, cellsGroupTitleUpdatedChip, cellsGroupTitleErrorChip, cellsGroupTitleSyncedChip, cellsGroupTitleRemoteChip, cellsGroupTitleSelectedChip);
        }
        // getResourceName gives the full "package:id/entry" form of the id, so the message shows
        // the layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
