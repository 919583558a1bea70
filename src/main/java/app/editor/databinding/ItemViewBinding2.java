/*
 * Base for list item bindings: it holds a BindableItem view model assigned by subclasses and four
 * references fixed at construction. Each constructor passes ViewDataBinding its own count of
 * observable fields, so a subclass that registers fields must call a constructor whose count
 * covers the indices it uses.
 */
package app.editor.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.elvotia.air.editor.common.components.CheckableTextView;

/**
 * The slots are typed Object because some constructors store nested IconTextBinding or
 * ItemBaseBinding objects instead of views. Readers must cast to whatever the chosen constructor
 * stored. slotFour is always a View.
 */
public abstract class ItemViewBinding2 extends androidx.databinding.ViewDataBinding {


    /**
     * No constructor sets this; the subclasses here assign it in setVariable and read it in
     * executeBindings and handleClick.
     */
    public BindableItem viewModel;

    public final Object slotOne;
    public final Object slotTwo;
    public final Object slotThree;
    public final View slotFour;

    public ItemViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, View slotOne,
                            View slotTwo, View slotThree, View slotFour) {
        // One observable field; all four slots are plain views.
        super(bindingComponent, root, 1);
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
    }

    public ItemViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, IconTextBinding slotOne,
                            ItemBaseBinding slotTwo, AppCompatTextView slotThree, ViewGroup slotFour) {
        // Five observable fields; slotOne and slotTwo hold nested bindings.
        super(bindingComponent, root, 5);
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
    }

    public ItemViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, IconTextBinding slotOne,
                            Object slotTwo, Object slotThree, View slotFour) {
        // Four observable fields; slotTwo and slotThree accept any object.
        super(bindingComponent, root, 4);
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
    }

    public ItemViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            ImageView slotOne, ConstraintLayout slotTwo,
                            View slotFour, AppCompatTextView slotThree) {
        // No observable fields. The third argument goes to slotFour and the fourth to slotThree,
        // the reverse of parameter order; OverlayItemBinding relies on this to put its text view
        // in slotThree.
        super(bindingComponent, root, 0);
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotFour = slotFour;
        this.slotThree = slotThree;
    }

    public ItemViewBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root,
                            ImageView slotOne, CheckableConstraintLayout slotTwo,
                            CheckableTextView slotThree, View slotFour) {
        // Three observable fields, matching indices 0 to 2, which CheckableItemBinding2 registers.
        super(bindingComponent, root, 3);
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
    }
}
