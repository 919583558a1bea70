package com.elvotia.air.editor.search;

import d1.u_2;

/**
 * Reports the holder's selectionKey as this item's key.
 */
public final class SearchPickerCounter extends u_2.a_2<Long> {
    public final SubmissionSearchPickerFragment.SearchViewHolder picker;

    public SearchPickerCounter(SubmissionSearchPickerFragment.SearchViewHolder picker) {
        this.picker = picker;
    }

    @Override // d1.u_2.a_2
    public final Long b() {
        return picker.selectionKey;
    }

    @Override // d1.u_2.a_2
    public final int a() {
        return picker.d();
    }
}
