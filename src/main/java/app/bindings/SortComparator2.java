/*
 * Acts as a Comparator whose rule depends on mode. Mode 0 compares two FieldEntry items by the
 * title string of the GroupStateItem each one maps to, passing both titles to A.a_2.i. Any other
 * mode compares Map entries by their Integer values in natural order, so sorting with it puts
 * smaller values first.
 */
package app.bindings;

import app.submission.ui.GroupStateItem;
import app.ui.StateKt;
import app.util.CommonUtils;

import ia.FieldEntry;

import java.util.Comparator;
import java.util.Map;

public final class SortComparator2 implements Comparator {

    public final int mode;

    public SortComparator2(int i) {
        this.mode = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return A.a_2.i(
                        (String) StateKt.getValue(
                                ((GroupStateItem) CommonUtils.getExpandableItem(
                                        (FieldEntry) obj))
                                        .titleLiveData),
                        (String) StateKt.getValue(
                                ((GroupStateItem) CommonUtils.getExpandableItem(
                                        (FieldEntry) obj2))
                                        .titleLiveData));
            default:
                // Throws if either value is null, because compareTo is called on the first value
                // and the second is unboxed.
                return ((Integer) ((Map.Entry) obj).getValue())
                        .compareTo((Integer) ((Map.Entry) obj2).getValue());
        }
    }
}
