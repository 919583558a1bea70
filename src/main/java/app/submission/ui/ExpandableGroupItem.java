package app.submission.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;

import app.editor.databinding.BaseBindItem;
import com.elvotia.air.editor.R$id;

/**
 * Keeps one toggle listener. Without it, a click still animates the arrow but changes no rows.
 */
public abstract class ExpandableGroupItem extends BaseBindItem implements ia.e {
    public ia.d_2 toggleListener;

    public ExpandableGroupItem(Context context) {
        super(context);
    }

    public final void onToggleClicked(View view) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        ia.d_2 group = this.toggleListener;
        if (group != null) {
            // Flips the expanded state and reports the rows that appeared or disappeared.
            int countBefore = group.m();
            // For example, 1 row collapsed that expands to 6 reports 5 rows from position 1. Equal
            // counts report a change of 0 rows.
            group.n ^= true;
            int countAfter = group.m();
            ia.k.a_2 observer = group.i;
            if (countBefore > countAfter) {
                observer.c(group, countAfter, countBefore - countAfter);
            } else {
                observer.b(group, countBefore, countAfter - countBefore);
            }
        }
        // The duration comes from the platform's medium animation time.
        long duration = view.getContext().getResources().getInteger(android.R.integer.config_mediumAnimTime);
        View arrowView = (ImageView) view.findViewById(R$id.arrow_view);
        if (arrowView != null) {
            ViewPropertyAnimator animator = arrowView.animate();
            if (animator != null) {
                // The state is read after the flip above, so the rotation follows the new state.
                // With no listener, the arrow turns as if collapsed.
                ia.d_2 current = this.toggleListener;
                // Turns the arrow one way when expanded and back when collapsed.
                ViewPropertyAnimator rotation = animator.rotationBy((current == null || !current.n ? -1 : 1) * 180.0F);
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
    public final void d(ia.d_2 onToggleListener) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onToggleListener, "onToggleListener");
        this.toggleListener = onToggleListener;
    }
}
