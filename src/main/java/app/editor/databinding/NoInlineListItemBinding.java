package app.editor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.editor.listitem.NoInlineListItemView;

/**
 * The data binding base of item_list_no_inline (written: the row binding FieldItemBinding3 extends it and it exists
 * under no name in the tree): the row's clear button, icon, name text, left border and root, and its item.
 */
public abstract class NoInlineListItemBinding extends ViewDataBinding {
    public final ImageButton clear;
    public final ImageView icon;
    public final AppCompatTextView text;
    public final View leftBorder;
    public final ConstraintLayout top;
    public NoInlineListItemView viewModel;

    protected NoInlineListItemBinding(DataBindingComponent bindingComponent, View root, ImageButton clear, ImageView icon,
                                      AppCompatTextView text, View leftBorder, ConstraintLayout top) {
        // Three observables: the editable state, the icon uri and the error text.
        super(bindingComponent, root, 3);
        this.clear = clear;
        this.icon = icon;
        this.text = text;
        this.leftBorder = leftBorder;
        this.top = top;
    }
}
