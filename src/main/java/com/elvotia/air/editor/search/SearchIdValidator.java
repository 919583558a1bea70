/*
 * Selection predicate that allows every key and every position to change state except the maximum
 * values, Long.MAX_VALUE for keys and Integer.MAX_VALUE for positions, and permits several items
 * to be selected at once.
 */
package com.elvotia.air.editor.search;

import androidx.recyclerview.selection.SelectionTracker;

public final class SearchIdValidator extends SelectionTracker.SelectionPredicate<Long> {
    @Override
    public final boolean canSetStateAtPosition(int id, boolean nextState) {
        SubmissionSearchPickerFragment.NoItemKey.INSTANCE.getClass();
        return id != Integer.MAX_VALUE;
    }

    @Override
    public final boolean canSetStateForKey(Long id, boolean nextState) {
        long l = id;
        SubmissionSearchPickerFragment.NoItemKey.INSTANCE.getClass();
        return l != Long.MAX_VALUE;
    }

    @Override
    public final boolean canSelectMultiple() {
        return true;
    }
}
