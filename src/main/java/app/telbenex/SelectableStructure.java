/*
 * Immutable row model for the structure picker: an id, name, optional icon URI, submission count
 * and selected flag. Selection changes go through copyWithSelection, which produces a new
 * instance, so lists of these can be compared old against new. equals and hashCode cover all five
 * fields, unlike StructureDiffCallback, which compares only id and selection.
 */
package app.telbenex;

import android.net.Uri;

import kotlin.jvm.internal.Intrinsics;

public final class SelectableStructure {
    /**
     * May be null; hashCode maps a null icon to 0.
     */
    public final Uri icon;
    public final boolean isSelected;
    public final long structureId;
    /**
     * Required; the constructor throws NullPointerException when it is null.
     */
    public final String structureName;
    public final int submissionsCount;

    public SelectableStructure(long structureId, String structureName, Uri icon, int submissionsCount, boolean isSelected) {
        Intrinsics.checkNotNullParameter(structureName, "structureName");
        this.structureId = structureId;
        this.structureName = structureName;
        this.icon = icon;
        this.submissionsCount = submissionsCount;
        this.isSelected = isSelected;
    }

    /**
     * Copies every field except isSelected, which takes the given value; the source is left
     * unchanged.
     */
    public static SelectableStructure copyWithSelection(SelectableStructure selectableStructure, boolean isSelected) {
        long structureId = selectableStructure.structureId;
        String structureName = selectableStructure.structureName;
        Uri icon = selectableStructure.icon;
        int submissionsCount = selectableStructure.submissionsCount;
        selectableStructure.getClass();
        Intrinsics.checkNotNullParameter(structureName, "structureName");
        return new SelectableStructure(structureId, structureName, icon, submissionsCount, isSelected);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SelectableStructure)) {
            return false;
        }
        SelectableStructure selectableStructure = (SelectableStructure) obj;
        // Two items are equal only when all five fields match, so the same structure with a
        // different count or icon is not equal.
        if (this.structureId != selectableStructure.structureId || !Intrinsics.areEqual(this.structureName, selectableStructure.structureName) || !Intrinsics.areEqual(this.icon, selectableStructure.icon) || this.submissionsCount != selectableStructure.submissionsCount || this.isSelected != selectableStructure.isSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i;
        // Folds the long id into an int by xoring its high and low halves, then mixes the fields
        // with factor 31. For example, id 5 and name hash h give f = (5 * 31 + h) * 31.
        int f = ((((int) (this.structureId ^ (this.structureId >>> 32))) * 31) + this.structureName.hashCode()) * 31;
        if (this.icon == null) {
            i = 0;
        } else {
            i = this.icon.hashCode();
        }
        // Booleans contribute 1231 for true and 1237 for false, the same values Boolean.hashCode
        // uses.
        return ((((f + i) * 31) + this.submissionsCount) * 31) + (this.isSelected ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SelectableStructure(structureId=");
        sb.append(this.structureId);
        sb.append(", structureName=");
        sb.append(this.structureName);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(", submissionsCount=");
        sb.append(this.submissionsCount);
        sb.append(", isSelected=");
        return sb.append(this.isSelected).append(")").toString();
    }
}
