/*
 * Base for field row bindings: it keeps a BindableItem view model and five references to views or
 * nested bindings, all final and set once by whichever constructor a subclass calls. The int each
 * constructor passes to ViewDataBinding is the number of observable fields the subclass may
 * register, so registrations must use indices below it.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.elvotia.air.editor.common.components.CheckableTextView;
import com.elvotia.air.editor.fields.data.phone.PhoneFieldView;

/**
 * Several layouts share this base. Each constructor takes its parameters in its own order and
 * passes its own int to super. slotOne to slotFour are Object because some constructors store a
 * nested IconTextBinding or ItemBaseBinding there. slotRoot is always a View.
 */
public abstract class FieldViewBinding extends androidx.databinding.ViewDataBinding {


    /**
     * No constructor sets this; it stays null until it is assigned.
     */
    public BindableItem viewModel;

    public final Object slotOne;
    public final Object slotTwo;
    public final Object slotThree;
    public final Object slotFour;
    public final View slotRoot;


    /**
     * Seven observable fields; slotOne can be any View and slotRoot is a TextView.
     */
    public FieldViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View slotOne,
                            ImageView slotTwo, ImageView slotThree,
                            ImageView slotFour, TextView slotRoot) {
        super(bindingComponent, root, 7);
        this.slotOne = slotOne;
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotRoot = slotRoot;
    }

    /**
     * Arguments arrive as slotTwo, slotThree, slotFour, slotRoot, slotOne, so the two
     * ConstraintLayouts go to slotRoot and then slotOne. One observable field.
     */
    public FieldViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageView slotTwo,
                            ImageView slotThree, TextView slotFour,
                            ConstraintLayout slotRoot, ConstraintLayout slotOne) {
        super(bindingComponent, root, 1);
        this.slotTwo = slotTwo;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
        this.slotRoot = slotRoot;
        this.slotOne = slotOne;
    }

    /**
     * Here slotTwo holds an IconTextBinding and slotOne an ItemBaseBinding, not views. Nine
     * observable fields, the most of any constructor here.
     */
    public FieldViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, IconTextBinding slotTwo,
                            ItemBaseBinding slotOne, AutoCompleteTextView slotRoot,
                            ImageButton slotThree, AppCompatTextView slotFour) {
        super(bindingComponent, root, 9);
        this.slotTwo = slotTwo;
        this.slotOne = slotOne;
        this.slotRoot = slotRoot;
        this.slotThree = slotThree;
        this.slotFour = slotFour;
    }

    /**
     * slotFour holds the ItemBaseBinding and slotOne a FrameLayout. Five observable fields.
     */
    public FieldViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, IconTextBinding slotTwo,
                            ItemBaseBinding slotFour, FrameLayout slotOne, TextView slotRoot,
                            ImageButton slotThree) {
        super(bindingComponent, root, 5);
        this.slotTwo = slotTwo;
        this.slotFour = slotFour;
        this.slotOne = slotOne;
        this.slotRoot = slotRoot;
        this.slotThree = slotThree;
    }

    /**
     * No nested bindings: slotThree is the ImageButton and slotRoot a ConstraintLayout. Three
     * observable fields.
     */
    public FieldViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ImageButton slotThree,
                            ImageView slotTwo, AppCompatTextView slotFour, View slotOne,
                            ConstraintLayout slotRoot) {
        super(bindingComponent, root, 3);
        this.slotThree = slotThree;
        this.slotTwo = slotTwo;
        this.slotFour = slotFour;
        this.slotOne = slotOne;
        this.slotRoot = slotRoot;
    }

    /**
     * slotRoot is a PhoneFieldView, with the IconTextBinding in slotThree and the ItemBaseBinding
     * in slotTwo. Six observable fields.
     */
    public FieldViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, IconTextBinding slotThree,
                            ItemBaseBinding slotTwo, AppCompatTextView slotFour,
                            AppCompatTextView slotOne, PhoneFieldView slotRoot) {
        super(bindingComponent, root, 6);
        this.slotThree = slotThree;
        this.slotTwo = slotTwo;
        this.slotFour = slotFour;
        this.slotOne = slotOne;
        this.slotRoot = slotRoot;
    }

    /**
     * slotOne and slotRoot are both CheckableTextView, and the nested bindings sit in slotThree
     * and slotTwo. Eight observable fields.
     */
    public FieldViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ItemBaseBinding slotThree,
                            IconTextBinding slotTwo, CheckableTextView slotOne,
                            AppCompatTextView slotFour, CheckableTextView slotRoot) {
        super(bindingComponent, root, 8);
        this.slotThree = slotThree;
        this.slotTwo = slotTwo;
        this.slotOne = slotOne;
        this.slotFour = slotFour;
        this.slotRoot = slotRoot;
    }

}
