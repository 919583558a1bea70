/*
 * Abstract base that keeps two views and the bound item for bindings built on ViewDataBinding. The
 * four constructors differ in the local-field count passed to ViewDataBinding (0, 1, 1 and 2) and
 * in where their arguments go. The first two store the parameter named secondaryView in
 * primaryView and the one named primaryView in secondaryView, while the last two store each under
 * its own name.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ViewBindingBase extends ViewDataBinding {
    public final Object primaryView;

    public final View secondaryView;

    /**
     * Subclasses cast this to their own item type before reading it.
     */
    public BindableItem boundData;

    public ViewBindingBase(DataBindingComponent bindingComponent, View root, ViewGroup secondaryView, View primaryView) {
        super(bindingComponent, root, 0);
        this.primaryView = secondaryView;
        this.secondaryView = primaryView;
    }

    public ViewBindingBase(DataBindingComponent bindingComponent, View root, Object secondaryView, View primaryView) {
        super(bindingComponent, root, 1);
        this.primaryView = secondaryView;
        this.secondaryView = primaryView;
    }

    public ViewBindingBase(DataBindingComponent bindingComponent, View root, ImageView secondaryView, ImageView primaryView) {
        super(bindingComponent, root, 1);
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
    }

    public ViewBindingBase(DataBindingComponent bindingComponent, View root, ImageView secondaryView, TextView primaryView) {
        super(bindingComponent, root, 2);
        this.secondaryView = secondaryView;
        this.primaryView = primaryView;
    }
}
