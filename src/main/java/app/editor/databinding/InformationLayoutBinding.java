/*
 * Abstract data-binding base for an information screen whose only directly held view is a
 * LinearLayout container. It reserves no local observable ids, so subclasses observe nothing.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class InformationLayoutBinding extends ViewDataBinding {
    public static final int VIEW_COUNT;
    public final LinearLayout layoutContainer;

    static {
        VIEW_COUNT = 0;
    }

    public InformationLayoutBinding(DataBindingComponent bindingComponent, View view, LinearLayout layoutContainer) {
        super(bindingComponent, view, 0);
        this.layoutContainer = layoutContainer;
    }
}
