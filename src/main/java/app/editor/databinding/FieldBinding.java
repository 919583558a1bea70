/*
 * Abstract data-binding base that stores the five child views a subclass passes in (a title text,
 * a subtitle text, two images and a container), plus a public model reference that callers can set
 * after construction.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.submission.ui.SubmissionInMapBindItem;

public abstract class FieldBinding extends androidx.databinding.ViewDataBinding {
    public SubmissionInMapBindItem fieldModel;
    public final TextView titleText;
    public final ImageView imageView;
    public final View container;
    public final ImageView thumbnail;
    public final TextView subtitleView;

    public FieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, TextView titleText, ImageView imageView, View container, ImageView thumbnail, TextView subtitleView,
            int variant) {
        // Variant 1 observes seven local fields, every other variant six.
        super(bindingComponent, view, variant == 1 ? 7 : 6);
        // The view fields are final, so each must be supplied at construction; none is looked up,
        // copied or null-checked here.
        this.titleText = titleText;
        this.imageView = imageView;
        this.container = container;
        this.thumbnail = thumbnail;
        this.subtitleView = subtitleView;
    }
}
