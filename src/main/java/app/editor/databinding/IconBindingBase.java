/*
 * Base for bindings over a LinearLayout container holding an ImageButton and a title text view,
 * with a slot for an NfcItemViewModel; it passes a local field count of 0 to super, so it observes
 * no fields.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.editor.fields.NfcItemViewModel;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconBindingBase extends ViewDataBinding {
    public final ImageButton button;
    public final LinearLayout container;
    public final AppCompatTextView title;
    /**
     * The constructor leaves viewModel null.
     */
    public NfcItemViewModel viewModel;

    public IconBindingBase(DataBindingComponent bindingComponent, View root, LinearLayout container2, ImageButton button2, AppCompatTextView title2) {
        super(bindingComponent, root, 0);
        this.container = container2;
        this.button = button2;
        this.title = title2;
    }
}
