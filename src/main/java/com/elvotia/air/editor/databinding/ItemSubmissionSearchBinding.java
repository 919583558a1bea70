/*
 * Wraps an item_submission_search row whose root is a MaterialCardView and exposes a card and
 * three text views. The constructor fills every field by calling findViewById on the root, and
 * both inflate overloads and bind end in it.
 */
package com.elvotia.air.editor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.editor.R;

/** View binding of layout/item_submission_search (written by hand: the build runs no binding generator). */
public final class ItemSubmissionSearchBinding implements ViewBinding {
    private final com.google.android.material.card.MaterialCardView rootView;
    /**
     * findViewById also checks the root itself, so this field is the root object when the root
     * carries item_submission_search_card.
     */
    public final com.google.android.material.card.MaterialCardView itemSubmissionSearchCard;
    public final android.widget.TextView itemSubmissionSearchName;
    public final android.widget.TextView itemSubmissionSearchDate;
    public final android.widget.TextView itemSubmissionSearchCriteria;

    private ItemSubmissionSearchBinding(com.google.android.material.card.MaterialCardView rootView) {
        this.rootView = rootView;
        this.itemSubmissionSearchCard = rootView.findViewById(R.id.item_submission_search_card);
        // Lookups are unchecked, so an absent id leaves its field null rather than throwing.
        this.itemSubmissionSearchName = rootView.findViewById(R.id.item_submission_search_name);
        this.itemSubmissionSearchDate = rootView.findViewById(R.id.item_submission_search_date);
        this.itemSubmissionSearchCriteria = rootView.findViewById(R.id.item_submission_search_criteria);
    }

    @Override
    public com.google.android.material.card.MaterialCardView getRoot() {
        return rootView;
    }

    public static ItemSubmissionSearchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemSubmissionSearchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Not attaching at inflation keeps the returned root as the card, which bind casts. A true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.item_submission_search, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ItemSubmissionSearchBinding bind(View rootView) {
        return new ItemSubmissionSearchBinding((com.google.android.material.card.MaterialCardView) rootView);
    }
}
