/*
 * Holds the root layout of the plans screen and four of its views: the empty-state text, the file
 * and picture buttons and the list. The constructor only stores the views it is given.
 */
package planbindings;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/** View binding of fragment_plans; PlansFragment looks the views up itself. */
public final class PlansBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView activityPlanEmptyState;
    public final AppCompatTextView fileButton;
    public final AppCompatTextView pictureButton;
    public final RecyclerView activityPlanRecyclerview;

    /**
     * Order matters: the two AppCompatTextView arguments have the same type, so swapping them
     * compiles but swaps the buttons.
     */
    public PlansBinding(ConstraintLayout rootView, TextView emptyState, AppCompatTextView fileButton, AppCompatTextView pictureButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.activityPlanEmptyState = emptyState;
        this.fileButton = fileButton;
        this.pictureButton = pictureButton;
        this.activityPlanRecyclerview = recyclerView;
    }

    /**
     * Returns the stored root, for callers that use it as the screen's view.
     */
    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
