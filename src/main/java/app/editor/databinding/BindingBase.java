package app.editor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds a header, a value view and an action view. The header is an Object because some layouts
 * use a nested binding there; SearchFieldBinding casts it to ItemBaseBinding. The third
 * argument to super is 0 in the first constructor and 2 in the others.
 */
public abstract class BindingBase extends ViewDataBinding {
    public final Object header;
    public final View value;
    public BindableItem viewModel;
    public final View action;

    public BindingBase(DataBindingComponent bindingComponent, View root, View header2, View value2, View action2) {
        super(bindingComponent, root, 0);
        this.header = header2;
        this.value = value2;
        this.action = action2;
    }

    public BindingBase(DataBindingComponent bindingComponent, View root, Object header2, TextView value2, View action2) {
        super(bindingComponent, root, 2);
        this.header = header2;
        this.value = value2;
        this.action = action2;
    }

    public BindingBase(DataBindingComponent bindingComponent, View root, ImageButton action2, TextView header2, TextView value2) {
        super(bindingComponent, root, 2);
        this.action = action2;
        this.header = header2;
        this.value = value2;
    }
}
