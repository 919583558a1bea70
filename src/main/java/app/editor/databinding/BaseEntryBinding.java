/*
 * Abstract base for entry-row bindings that share seven view slots but fill them from different
 * widgets. Each of the four constructors takes its own set of widgets and places them in
 * stateBadge, labelView, hintView, menuView, valueView, clearButton and deleteButton in its own
 * order. Each also passes its own observable-field count to ViewDataBinding: 9, 6, 6 or 5. A
 * subclass has to know which constructor it used before it casts a slot, because the same slot can
 * hold a nested binding in one layout and a plain view in another.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.elvotia.air.editor.common.components.CheckableTextView;
import com.google.android.material.chip.Chip;
import com.mikepenz.iconics.view.IconicsImageView;
import com.tobiasschuerg.prefixsuffix.PrefixSuffixEditText;

public abstract class BaseEntryBinding extends ViewDataBinding {
    /**
     * Typed as Object because the constructors store an ItemBaseBinding, an AppCompatTextView, an
     * IconTextBinding or a Chip here.
     */
    public final Object stateBadge;
    public final Object labelView;
    /**
     * Holds an AppCompatTextView, a CheckableConstraintLayout or a PrefixSuffixEditText, depending
     * on the constructor.
     */
    public final View hintView;
    public final Object menuView;
    public final View valueView;
    public final ImageView clearButton;
    public final View deleteButton;
    public Object boundItem;

    public BaseEntryBinding(DataBindingComponent dataBindingComponent, View view, ItemBaseBinding headerBinding, AppCompatTextView labelText, AppCompatTextView hintText, IconTextBinding footerBinding, AppCompatTextView valueText, ImageButton clearImageButton, ImageButton deleteImageButton) {
        // Nine observable fields are tracked for this layout, the most of the four constructors.
        super(dataBindingComponent, view, 9);
        this.stateBadge = headerBinding;
        this.labelView = labelText;
        this.hintView = hintText;
        this.menuView = footerBinding;
        this.valueView = valueText;
        this.clearButton = clearImageButton;
        this.deleteButton = deleteImageButton;
    }

    /**
     * The slots do not follow the argument names here: the label text goes into stateBadge, the
     * image into labelView and the layout into hintView.
     */
    public BaseEntryBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView labelText, ImageView image, CheckableTextView checkableText, ImageView clearImage, ImageView deleteImage, CheckableTextView valueText, CheckableConstraintLayout layout) {
        super(dataBindingComponent, view, 6);
        this.stateBadge = labelText;
        this.labelView = image;
        this.menuView = checkableText;
        this.clearButton = clearImage;
        this.deleteButton = deleteImage;
        this.valueView = valueText;
        this.hintView = layout;
    }

    /**
     * In this form labelView holds an ItemBaseBinding and valueView an ImageButton, so it cannot
     * be cast to a text view.
     */
    public BaseEntryBinding(DataBindingComponent dataBindingComponent, View view, IconTextBinding footerBinding, ItemBaseBinding headerBinding, PrefixSuffixEditText editText, AppCompatTextView labelText, ImageButton valueButton, ImageButton clearImageButton, ImageButton deleteImageButton) {
        super(dataBindingComponent, view, 6);
        this.stateBadge = footerBinding;
        this.labelView = headerBinding;
        this.hintView = editText;
        this.menuView = labelText;
        this.valueView = valueButton;
        this.clearButton = clearImageButton;
        this.deleteButton = deleteImageButton;
    }

    /**
     * clearButton receives an IconicsImageView, and deleteButton receives an untyped View.
     */
    public BaseEntryBinding(DataBindingComponent dataBindingComponent, View view, Chip chip, ImageView image, CheckableConstraintLayout layout, CheckableTextView checkableText, IconicsImageView iconView, CheckableTextView valueText, View deleteView) {
        super(dataBindingComponent, view, 5);
        this.stateBadge = chip;
        this.labelView = image;
        this.hintView = layout;
        this.menuView = checkableText;
        this.clearButton = iconView;
        this.valueView = valueText;
        this.deleteButton = deleteView;
    }
}
