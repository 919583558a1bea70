package app.editor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import app.editor.fields.NfcItemViewModel;

import I0.f_2;
import I0.p_2;

/**
 * Base for layouts made of a container, a button and a title. viewModel is not assigned in this
 * class.
 */
public abstract class IconBindingBase extends p_2 {
    public final ImageButton button;
    public final LinearLayout container;
    public final AppCompatTextView title;
    public NfcItemViewModel viewModel;

    public IconBindingBase(f_2 bindingComponent, View root, LinearLayout container2, ImageButton button2, AppCompatTextView title2) {
        super(bindingComponent, root, 0);
        this.container = container2;
        this.button = button2;
        this.title = title2;
    }
}
