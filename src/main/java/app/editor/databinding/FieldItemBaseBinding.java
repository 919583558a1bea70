/*
 * Abstract data-binding base that holds the eleven views of the countable field layout, plus the
 * model they show. Subclasses such as CheckableFieldBinding collect the views from their
 * mapBindings slots, pass them to this constructor, and set viewModel in setVariable.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.submission.ui.SubmissionInCountableRelationBindItem;

import com.elvotia.air.editor.common.components.CheckableTextView;
import com.google.android.material.textfield.TextInputEditText;

public abstract class FieldItemBaseBinding extends ViewDataBinding {

    public final View separatorView;
    public final AppCompatTextView labelView;
    public final ImageButton minusButton;
    public final ImageButton plusButton;
    public final ImageView iconView;
    public final TextInputEditText inputField;
    public final CheckableTextView optionOne;
    public final CheckableTextView optionTwo;
    public final ImageView actionIcon;
    public final ImageView tintIcon;
    public final CheckableTextView optionThree;

    /**
     * Null until a subclass's setVariable assigns it, so every reader in CheckableFieldBinding
     * checks for null before use. It is public and mutable, and nothing here guards writes to it.
     */
    public SubmissionInCountableRelationBindItem viewModel;

    /**
     * Assigns each view to its field unchanged, in parameter order. The subclass decides which
     * binding slot supplies each view, so the order here must match its super call.
     */
    public FieldItemBaseBinding(DataBindingComponent bindingComponent,
                                View root,
                                View separatorView,
                                AppCompatTextView labelView,
                                ImageButton minusButton,
                                ImageButton plusButton,
                                ImageView iconView,
                                TextInputEditText inputField,
                                CheckableTextView optionOne,
                                CheckableTextView optionTwo,
                                ImageView actionIcon,
                                ImageView tintIcon,
                                CheckableTextView optionThree) {
        // 9 observable fields are tracked for this layout.
        super(bindingComponent, root, 9);

        this.separatorView = separatorView;
        this.labelView = labelView;
        this.minusButton = minusButton;
        this.plusButton = plusButton;
        this.iconView = iconView;
        this.inputField = inputField;
        this.optionOne = optionOne;
        this.optionTwo = optionTwo;
        this.actionIcon = actionIcon;
        this.tintIcon = tintIcon;
        this.optionThree = optionThree;
    }
}
