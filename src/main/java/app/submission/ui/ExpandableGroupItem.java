/*
 * Base for a Groupie item that expands and collapses the ExpandableGroup it heads. The group hands
 * itself in through setExpandableGroup, and onToggleClicked then flips that group and rotates the
 * row's arrow by half a turn over the platform's medium animation time. If the click comes before
 * setExpandableGroup, nothing toggles, but the arrow still turns.
 */
package app.submission.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import app.editor.databinding.BindableItem;
import com.elvotia.air.editor.R;

import com.xwray.groupie.ExpandableGroup;
import com.xwray.groupie.ExpandableItem;

public abstract class ExpandableGroupItem extends BindableItem implements ExpandableItem {
    public ExpandableGroup expandableGroup;

    public ExpandableGroupItem(Context context) {
        super(context);
    }

    public final void onToggleClicked(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ExpandableGroup group = this.expandableGroup;
        if (group != null) {
            // Flips the expanded state; the group reports the rows that appeared or disappeared.
            group.onToggleExpanded();
        }
        // Read from the system config_mediumAnimTime integer resource and used as the animation
        // length in milliseconds.
        long duration = view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
        View arrowView = (ImageView) view.findViewById(R.id.arrow_view);
        if (arrowView != null) {
            ViewPropertyAnimator animator = arrowView.animate();
            if (animator != null) {
                // Read after the toggle, so the new state picks the direction: expanded gives +180
                // degrees, while collapsed or no group gives -180.
                ExpandableGroup current = this.expandableGroup;
                // Turns the arrow one way when expanded and back when collapsed.
                ViewPropertyAnimator rotation = animator.rotationBy((current == null || !current.isExpanded() ? -1 : 1) * 180.0F);
                if (rotation != null) {
                    ViewPropertyAnimator timed = rotation.setDuration(duration);
                    if (timed != null) {
                        timed.start();
                    }
                }
            }
        }
    }

    @Override
    public final void setExpandableGroup(ExpandableGroup onToggleListener) {
        // A null group fails here with an exception instead of being stored.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onToggleListener, "onToggleListener");
        this.expandableGroup = onToggleListener;
    }
}
