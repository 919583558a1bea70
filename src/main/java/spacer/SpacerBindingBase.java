package spacer;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.submission.ui.GroupEmptyItem;

/** Base of the view_group_empty binding (SpacerBinding), as the data binding compiler writes it: the bound item. */
public abstract class SpacerBindingBase extends ViewDataBinding {
    public GroupEmptyItem item;

    protected SpacerBindingBase(DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
