/*
 * Holds the picker's structures together with the allAreSelected flag. ActionClickListener reads
 * that flag to decide whether the select-all button selects or clears every structure. equals and
 * hashCode cover both fields, so two selections with equal lists but different flags are distinct.
 */
package app.telbenex;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StructureSelection {
    /**
     * The flag is stored as given; nothing here checks it against the isSelected values in
     * structures.
     */
    public final boolean allAreSelected;
    public final List<SelectableStructure> structures;

    public StructureSelection(List<SelectableStructure> structures, boolean allAreSelected) {
        this.structures = structures;
        this.allAreSelected = allAreSelected;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StructureSelection)) {
            return false;
        }
        StructureSelection structureSelection = (StructureSelection) obj;
        // The lists are compared with List.equals, item by item, using SelectableStructure.equals.
        if (!Intrinsics.areEqual(this.structures, structureSelection.structures) || this.allAreSelected != structureSelection.allAreSelected) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.structures.hashCode();
        boolean allSelected = this.allAreSelected;
        int i = 1231;
        if (!allSelected) {
            i = 1237;
        }
        // For example, an empty list, whose hash is 1, with the flag true gives 1 * 31 + 1231 =
        // 1262.
        return (hashCode * 31) + i;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("StructureSelection(structures=");
        sb.append(this.structures);
        sb.append(", allAreSelected=");
        sb.append(this.allAreSelected);
        sb.append(")");
        return sb.toString();
    }
}
