/*
 * Selection details for one search view holder, which let the selection library read the holder's
 * item id and its current adapter position.
 */
package com.elvotia.air.editor.search;

import androidx.recyclerview.selection.ItemDetailsLookup;

/**
 * Reports the holder's stable item id as this item's key.
 */
public final class SearchPickerCounter extends ItemDetailsLookup.ItemDetails<Long> {
    public final SubmissionSearchPickerFragment.SubmissionSearchViewHolder picker;

    public SearchPickerCounter(SubmissionSearchPickerFragment.SubmissionSearchViewHolder picker) {
        this.picker = picker;
    }

    @Override
    public final Long getSelectionKey() {
        return picker.getItemId();
    }

    @Override
    public final int getPosition() {
        // Returns RecyclerView.NO_POSITION (-1) while the holder has no adapter position, for
        // example during a layout change.
        return picker.getBindingAdapterPosition();
    }
}
