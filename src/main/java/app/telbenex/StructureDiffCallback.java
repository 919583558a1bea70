/*
 * Tells DiffUtil how two SelectableStructure lists differ. Items are matched by structureId, and a
 * matched item counts as changed only when its selection flag differs. For example, a structure
 * whose count goes from 3 to 4 with the same selection is reported as unchanged and gets no
 * onChanged callback.
 */
package app.telbenex;

import androidx.recyclerview.widget.DiffUtil;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StructureDiffCallback extends DiffUtil.Callback {
    public final List<SelectableStructure> newList;
    public final List<SelectableStructure> oldList;

    public StructureDiffCallback(List<SelectableStructure> oldList, List<SelectableStructure> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        this.oldList = oldList;
        this.newList = newList;
    }

    // Same structure with the same selection state
    @Override
    public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        SelectableStructure selectableStructure = this.oldList.get(oldItemPosition);
        SelectableStructure selectableStructure2 = this.newList.get(newItemPosition);
        // Name, icon and submission count are not compared, so changes to those alone produce no
        // update.
        if (selectableStructure.structureId != selectableStructure2.structureId || selectableStructure.isSelected != selectableStructure2.isSelected) {
            return false;
        }
        return true;
    }

    // Same structure
    @Override
    public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Two items with the same structureId are treated as the same row, even if their other
        // fields differ.
        if (this.oldList.get(oldItemPosition).structureId == this.newList.get(newItemPosition).structureId) {
            return true;
        }
        return false;
    }

    // Size of the new list
    @Override
    public final int getNewListSize() {
        return this.newList.size();
    }

    // Size of the old list
    @Override
    public final int getOldListSize() {
        return this.oldList.size();
    }
}
