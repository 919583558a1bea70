package com.elvotia.air.editor.search;

import com.elvotia.air.core.entities.CompleteSubmissionSearch;

import d1.N_2;

import java.util.List;

/**
 * Refreshes the fragment title from the number of submissions it was given.
 */
public final class SearchResultCountUpdater extends N_2.b_2<Long> {
    public final SubmissionSearchPickerFragment fragment;
    public final List<CompleteSubmissionSearch> submissions;

    public SearchResultCountUpdater(SubmissionSearchPickerFragment fragment, List<CompleteSubmissionSearch> submissions) {
        this.fragment = fragment;
        this.submissions = submissions;
    }

    @Override // d1.N_2.b_2
    public final void b() {
        fragment.updateTitle(submissions.size());
    }
}
