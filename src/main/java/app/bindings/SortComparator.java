/*
 * Provides three orderings through one Comparator, picked by the variant given at construction.
 * Variant 0 orders field entries by their group item's label text, variant 1 orders tool items by
 * ascending sortOrder, and any other variant compares values read from each argument.
 */
package app.bindings;

import app.comparison.Comparisons;
import app.entries.FieldEntry;
import app.submission.ui.GroupStructureBindItem;
import app.tools.ToolItem;
import app.util.CommonUtils;

import java.util.Comparator;

public final class SortComparator implements Comparator {
    public final int variant;

    public SortComparator(int variant) {
        this.variant = variant;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                return Comparisons.compareValues((String) ((GroupStructureBindItem) CommonUtils.getExpandableItem((FieldEntry) obj)).label.text,
                        (String) ((GroupStructureBindItem) CommonUtils.getExpandableItem((FieldEntry) obj2)).label.text);
            case 1:
                {
                    ToolItem toolItem = (ToolItem) obj;
                    ToolItem toolItem2 = (ToolItem) obj2;
                    // Ascending order: a sortOrder of 3 against 5 returns -2, so the first item
                    // sorts earlier.
                    return toolItem.sortOrder - toolItem2.sortOrder;
                }
            default:
                return Comparisons.compareValues(kc.d_2.g((Eb.e) obj).b(), kc.d_2.g((Eb.e) obj2).b());
        }
    }
}
