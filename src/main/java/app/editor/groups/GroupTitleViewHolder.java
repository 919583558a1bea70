/*
 * Binds one group header row from a SubmissionGroup and its GroupContent. bindGroup turns the
 * expand icon by the group's visible flag and counts the submissions per status to show a chip for
 * each non-zero count. It then shows a selected-count chip, the title and an optional colour
 * strip. chipForStatus picks the chip by the status ordinal, so the order of the SubmissionStatus
 * constants must match its cases.
 */
package app.editor.groups;

import kotlin.NoWhenBranchMatchedException;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.databinding.CellsGroupTitleBinding;
import com.elvotia.air.core.entities.Submission;

import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.editor.R;
import com.google.android.material.chip.Chip;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class GroupTitleViewHolder extends RecyclerView.ViewHolder {
    public final CellsGroupTitleBinding binding;

    /**
     * Callback notified when the user clicks on the group.
     */
    public final GroupTitleAdapter.GroupTitleListener actionListener;

    /**
     * The binding's root view becomes the item view, and a null actionListener throws at once.
     */
    public GroupTitleViewHolder(CellsGroupTitleBinding binding, GroupTitleAdapter.GroupTitleListener actionListener) {
        super(binding.getRoot());
        Intrinsics.checkNotNullParameter(actionListener, "actionListener");
        this.binding = binding;
        this.actionListener = actionListener;
    }

    /**
     * Returns the chip to use for the required SubmissionStatus.
     */
    public final Chip chipForStatus(SubmissionStatus status) {
        // Ordinals 0 to 5 map to the draft, sending, updated, error, synced and remote chips in
        // that order; any other ordinal throws NoWhenBranchMatchedException.
        int i = status.ordinal();
        CellsGroupTitleBinding binding = this.binding;
        switch (i) {
            case 0: {
                Chip chip = binding.cellsGroupTitleDraftChip;
                Intrinsics.checkNotNullExpressionValue(chip, "cellsGroupTitleDraftChip");
                return chip;
            }
            case 1: {
                Chip chip2 = binding.cellsGroupTitleSendingChip;
                Intrinsics.checkNotNullExpressionValue(chip2, "cellsGroupTitleSendingChip");
                return chip2;
            }
            case 2: {
                Chip chip3 = binding.cellsGroupTitleUpdatedChip;
                Intrinsics.checkNotNullExpressionValue(chip3, "cellsGroupTitleUpdatedChip");
                return chip3;
            }
            case 3: {
                Chip chip4 = binding.cellsGroupTitleErrorChip;
                Intrinsics.checkNotNullExpressionValue(chip4, "cellsGroupTitleErrorChip");
                return chip4;
            }
            case 4: {
                Chip chip5 = binding.cellsGroupTitleSyncedChip;
                Intrinsics.checkNotNullExpressionValue(chip5, "cellsGroupTitleSyncedChip");
                return chip5;
            }
            case 5: {
                Chip chip6 = binding.cellsGroupTitleRemoteChip;
                Intrinsics.checkNotNullExpressionValue(chip6, "cellsGroupTitleRemoteChip");
                return chip6;
            }
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public final void bindGroup(final GroupContent content, final SubmissionGroup group) {
        int visibility;
        CellsGroupTitleBinding binding = this.binding;
        // An expanded group shows the icon turned 90 degrees, and a collapsed one shows it at 0.
        binding.cellsGroupTitleExpandIcon.setRotation(group.visible ? 90.0f : 0.0f);
        // Number of submissions per status
        Map<SubmissionStatus, Integer> map = new LinkedHashMap<>();
        // merge gives 1 to a status seen for the first time and adds 1 for each repeat; for
        // example, statuses DRAFT, DRAFT, ERROR give DRAFT=2 and ERROR=1.
        for (Submission submission : group.submissions) {
            map.merge(submission.getStatus(), 1, Integer::sum);
        }
        SubmissionStatus[] values = SubmissionStatus.values();
        int length = values.length;
        int index = 0;
        while (true) {
            // A chip shows only when its status counts more
            // than zero; a status with no entry is hidden and keeps its previous text.
            int chipVisibility = View.GONE;
            if (index >= length) {
                break;
            }
            SubmissionStatus submissionStatus = values[index];
            View view = chipForStatus(submissionStatus);
            // Null here means that no submission in the group has this status.
            Number number = map.get(submissionStatus);
            if (number != null) {
                int intValue = number.intValue();
                // chipForStatus returns the same chip as view, so the text and the visibility act
                // on one chip.
                chipForStatus(submissionStatus).setText(String.valueOf(intValue));
                if (intValue > 0) {
                    chipVisibility = View.VISIBLE;
                }
            }
            view.setVisibility(chipVisibility);
            index++;
        }
        // The selected chip hides when nothing is selected, but its plural text is still
        // refreshed, and the count both chooses the plural form and fills it in.
        int size = group.selection.size();
        Chip chip = binding.cellsGroupTitleSelectedChip;
        chip.setVisibility(size > 0 ? View.VISIBLE : View.GONE);
        chip.setText(this.itemView.getContext().getResources().getQuantityString(R.plurals.cells_group_title_selected, size, Integer.valueOf(size)));
        TextView textView = binding.cellsGroupTitleText;
        String str = content.title;
        // Titles of 100 characters or more are cut after 100 characters and end with an ellipsis
        if (str.length() >= 100) {
            int titleLength = str.length();
            if (titleLength < 100) {
                throw new IndexOutOfBoundsException("End index (" + titleLength + ") is less than start index (100).");
            }
            // The cut keeps characters 0 to 99 and adds an ellipsis, so a 150-character title and
            // an exactly 100-character title both show as 101 characters; the last append adds
            // nothing because it starts at the end of the string.
            str = new StringBuilder().append(str, 0, 100).append("…").append(str, titleLength, str.length()).toString();
        }
        textView.setText(str);
        View colorView = binding.cellsGroupTitleColor;
        Integer num = content.color;
        // A null colour hides the colour view without changing its background.
        if (num != null) {
            colorView.setBackgroundColor(num.intValue());
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }
        colorView.setVisibility(visibility);
    }

    /**
     * Lookup table from SubmissionStatus ordinal to 1 through 6 for DRAFT, SENDING, UPDATED,
     * ERROR, SYNCHRONIZED and REMOTE; the array is sized by values(), so any ordinal indexes it.
     */
    public static final class StatusSwitchMap {
        public static final int[] $SwitchMap$com$elvotia$air$core$entities$SubmissionStatus;

        static {
            int[] map = new int[SubmissionStatus.values().length];
            try {
                // Each store sits in its own try, so a constant missing at run time raises
                // NoSuchFieldError only for that entry, which then stays 0.
                map[SubmissionStatus.DRAFT.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                map[SubmissionStatus.SENDING.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                map[SubmissionStatus.UPDATED.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            try {
                map[SubmissionStatus.ERROR.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {}
            try {
                map[SubmissionStatus.SYNCHRONIZED.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {}
            try {
                map[SubmissionStatus.REMOTE.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$elvotia$air$core$entities$SubmissionStatus = map;
        }
    }
}
