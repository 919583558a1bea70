/*
 * Base class for submission item bindings: it holds the bound item and the card's views, which
 * subclasses such as SubmissionItemBinding read when binding and on clicks. Two constructors fit
 * two layouts. The first takes a FrameLayout as container and tells ViewDataBinding to expect 6
 * observable registrations. The second takes an ItemViewBinding as container and an
 * AppCompatTextView as the close view, and expects 8 registrations when i is 2 and 7 otherwise.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import app.submission.ui.SubmissionItemBindItem;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBindingBase extends ViewDataBinding {
    /**
     * Set by a subclass's setVariable and read during binding and click handling; it is neither
     * final nor private, so it can change between passes.
     */
    public SubmissionItemBindItem viewModel;
    public final CardView cardView;
    public final View closeIcon;
    /**
     * Typed Object so it can hold either a FrameLayout or an ItemViewBinding; users must cast it
     * to whatever their constructor supplied.
     */
    public final Object container;
    public final View divider;
    public final ImageView iconView;
    public final ImageView thumbnailView;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemBindingBase(DataBindingComponent bindingComponent, View view, ImageView view2, TextView view3, ImageView view4, View view5, TextView view6, CardView cardView, ImageView view7, FrameLayout frameLayout) {
        super(bindingComponent, view, 6);
        this.thumbnailView = view2;
        this.titleView = view3;
        this.iconView = view4;
        this.divider = view5;
        this.subtitleView = view6;
        this.cardView = cardView;
        this.closeIcon = view7;
        this.container = frameLayout;
    }

    public ItemBindingBase(DataBindingComponent bindingComponent, View view, AppCompatTextView view2, ItemViewBinding deleteButtonBinding, ImageView imageView, TextView textView, ImageView imageView2, View view3, TextView textView2, CardView cardView, int i) {
        super(bindingComponent, view, i != 2 ? 7 : 8);
        this.closeIcon = view2;
        this.container = deleteButtonBinding;
        this.thumbnailView = imageView;
        this.titleView = textView;
        this.iconView = imageView2;
        this.divider = view3;
        this.subtitleView = textView2;
        this.cardView = cardView;
    }
}
