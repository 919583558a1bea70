/*
 * Binds the submission screen: a LinearLayout root holding an app bar, a RecyclerView and a bottom
 * bar with four buttons. inflate creates the root from the layout, optionally attaches it, and
 * hands it to bind. bind casts the root and lets the constructor look up each child by id. The app
 * bar is itself a nested binding, built from the view found at its id.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.elvotia.air.editor.R;

/** View binding of layout/activity_submission (written by hand: the build runs no binding generator). */
public final class ActivitySubmissionBinding implements ViewBinding {
    private final android.widget.LinearLayout rootView;
    public final ViewSubmissionAppBarBinding submissionListAppBar;
    public final androidx.recyclerview.widget.RecyclerView layerInfoRecyclerView;
    public final android.widget.LinearLayout asBottomBar;
    public final com.google.android.material.button.MaterialButton submissionListRelationAdd;
    public final com.google.android.material.button.MaterialButton submissionListRelationValidate;
    public final com.google.android.material.button.MaterialButton submissionListingSaveSearch;
    public final com.google.android.material.button.MaterialButton submissionListingMoreSearch;

    /**
     * A missing app bar makes the nested bind throw a NullPointerException, because its
     * constructor calls findViewById on null. The other lookups are unchecked, so a missing view
     * only leaves its field null.
     */
    private ActivitySubmissionBinding(android.widget.LinearLayout rootView) {
        this.rootView = rootView;
        this.submissionListAppBar = ViewSubmissionAppBarBinding.bind(rootView.findViewById(R.id.submission_list_app_bar));
        this.layerInfoRecyclerView = rootView.findViewById(R.id.layer_info_recycler_view);
        this.asBottomBar = rootView.findViewById(R.id.as_bottom_bar);
        this.submissionListRelationAdd = rootView.findViewById(R.id.submission_list_relation_add);
        this.submissionListRelationValidate = rootView.findViewById(R.id.submission_list_relation_validate);
        this.submissionListingSaveSearch = rootView.findViewById(R.id.submission_listing_save_search);
        this.submissionListingMoreSearch = rootView.findViewById(R.id.submission_listing_more_search);
    }

    @Override
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySubmissionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivitySubmissionBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attachToParent false and the root is added by hand. This
        // keeps the returned view the layout root rather than parent, so bind can cast it. When
        // attachToParent is true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_submission, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    public static ActivitySubmissionBinding bind(View rootView) {
        return new ActivitySubmissionBinding((android.widget.LinearLayout) rootView);
    }
}
