/*
 * Abstract data-binding base for a field layout with an included header binding, an included
 * footer binding, a text view, an action text view and a label text view. Subclasses fill
 * viewModel and do the binding work.
 */
package app.editor.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.editor.fields.BaseFieldEditor;

public abstract class FieldBaseBinding extends ViewDataBinding {
    public final AppCompatTextView actionButton;
    /**
     * Not final, and no setter is declared here, so a subclass assigns it and reads it during
     * binding.
     */
    public BaseFieldEditor viewModel;
    public final ItemBaseBinding footerBinding;
    public final IconTextBinding headerBinding;
    public final AppCompatTextView labelView;
    public final AppCompatTextView editText;

    public FieldBaseBinding(DataBindingComponent bindingComponent, View view, IconTextBinding headerBinding, ItemBaseBinding footerBinding, AppCompatTextView editText, AppCompatTextView actionButton, AppCompatTextView labelView) {
        // The 6 is the number of local observable ids that ViewDataBinding reserves for subclasses
        // to register observables under.
        super(bindingComponent, view, 6);
        this.headerBinding = headerBinding;
        this.footerBinding = footerBinding;
        this.editText = editText;
        this.actionButton = actionButton;
        this.labelView = labelView;
    }
}
