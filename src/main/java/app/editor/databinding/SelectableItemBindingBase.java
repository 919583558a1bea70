/*
 * Abstract data-binding base that stores the views of a selectable relation row, plus a slot for
 * the bound SubmissionRelationBindItem. A subclass supplies the views and does the actual binding.
 * The constructor passes the component and root to ViewDataBinding along with the count of
 * observed values, then keeps each view reference.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.submission.ui.SubmissionRelationBindItem;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.elvotia.air.editor.common.components.CheckableTextView;

/**
 * Base of the view_submission_item_relation_selection binding (SelectableItemBinding2), as the data binding compiler
 * writes it: the layout's views and the bound row.
 */
public abstract class SelectableItemBindingBase extends ViewDataBinding {
    public final AppCompatTextView subtitleView;
    public final ImageView imageView;
    public final CheckableTextView representationView;
    public final ImageView deleteView;
    public final ImageView statusView;
    public final CheckableTextView titleView;
    public final CheckableConstraintLayout itemLayout;
    /**
     * A plain mutable field: assigning it by itself triggers no rebind.
     */
    public SubmissionRelationBindItem boundData;

    /**
     * The views are taken in parameter order, not layout order. Swapping two arguments of the same
     * type, such as imageView and deleteView, still compiles but ties each field to the wrong
     * view.
     */
    protected SelectableItemBindingBase(DataBindingComponent component, View root, AppCompatTextView subtitleView, ImageView imageView,
            CheckableTextView representationView, ImageView deleteView, ImageView statusView, CheckableTextView titleView,
            CheckableConstraintLayout itemLayout) {
        // Six observed values: image uri, representation, status colour, title, selection, status icon.
        super(component, root, 6);
        this.subtitleView = subtitleView;
        this.imageView = imageView;
        this.representationView = representationView;
        this.deleteView = deleteView;
        this.statusView = statusView;
        this.titleView = titleView;
        this.itemLayout = itemLayout;
    }
}
