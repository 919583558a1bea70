/*
 * Selection observer that asks the fragment to refresh its title on every selection change.
 */
package com.elvotia.air.editor.search;

import com.elvotia.air.core.entities.CompleteSubmissionSearch;

import androidx.recyclerview.selection.SelectionTracker;

import java.util.List;

public final class SearchResultCountUpdater extends SelectionTracker.SelectionObserver<Long> {
    public final SubmissionSearchPickerFragment fragment;
    public final List<CompleteSubmissionSearch> submissions;

    public SearchResultCountUpdater(SubmissionSearchPickerFragment fragment, List<CompleteSubmissionSearch> submissions) {
        this.fragment = fragment;
        this.submissions = submissions;
    }

    @Override
    public final void onSelectionChanged() {
        // Passes the size of the list given to the constructor, not the number of selected items,
        // so the value stays the same from one change to the next.
        fragment.updateTitle(submissions.size());
    }
}
