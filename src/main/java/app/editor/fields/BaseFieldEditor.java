/*
 * Holds the observable state that a form field row binds to: label, name, visibility, editability,
 * the required-error flag, tooltip and error text. All of it is created in the constructor from a
 * StructureField and the readOnly flag. Subclasses change these observables and the binding
 * reflects them. bind records the binding and can request focus before delegating to the base
 * item.
 */
package app.editor.fields;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import app.editor.databinding.BindableItem;
import app.session.ActivityIntentHelper;

import evaluator.AccessRightsValues;

import com.elvotia.air.core.entities.StructureField;

import java.util.LinkedHashMap;

public abstract class BaseFieldEditor extends BindableItem implements FieldViewModel {
    /**
     * Access rights last applied. This stays null until a subclass assigns it.
     */
    public AccessRightsValues state;
    public final StructureField structureField;
    /**
     * When true, editable starts false, and SubmissionFieldEditor.applyState ANDs its negation
     * with the rights' editable flag.
     */
    public final boolean readOnly;

    public final androidx.databinding.ObservableField<SpannableString> label;
    public final androidx.databinding.ObservableField<String> name;
    public final androidx.databinding.ObservableBoolean visible;
    public final androidx.databinding.ObservableBoolean editable;
    public final androidx.databinding.ObservableBoolean errorVisible;
    public final androidx.databinding.ObservableField<String> tooltipText;
    public final androidx.databinding.ObservableField<String> errorText;

    /**
     * Maps string resource ids to a format argument. Insertion order is kept, so error lines
     * appear in the order they were added, and re-adding the same id replaces the earlier entry.
     */
    public final LinkedHashMap<Integer, String> errors = new LinkedHashMap<>();
    public ActivityIntentHelper actionHandler;
    public androidx.databinding.ViewDataBinding binding;
    public boolean initialized;
    public boolean focusOnBind;

    public BaseFieldEditor(StructureField structureField, boolean readOnly, Context mContext) {
        super(mContext);

        this.structureField = structureField;
        this.readOnly = readOnly;

        String labelText = structureField.getLabel();
        // A missing label becomes an empty SpannableString, so the observable never starts with
        // null text.
        label = new androidx.databinding.ObservableField<>(new SpannableString(labelText != null ? labelText : ""));
        name = new androidx.databinding.ObservableField<>(structureField.getName());
        editable = new androidx.databinding.ObservableBoolean(!readOnly);
        // Starts false. SubmissionFieldEditor uses it as the required flag that validation checks.
        errorVisible = new androidx.databinding.ObservableBoolean(false);
        visible = new androidx.databinding.ObservableBoolean(true);
        errorText = new androidx.databinding.ObservableField<>();
        tooltipText = new androidx.databinding.ObservableField<>();

        initialized = true;
    }

    /**
     * Empty hook that subclasses can override.
     */
    public void onBound2() {
        // nop
    }

    @Override
    public final androidx.databinding.ObservableField<String> getName() {
        return name;
    }

    @Override
    public final androidx.databinding.ObservableField<SpannableString> getLabel() {
        return label;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getVisible() {
        return visible;
    }

    @Override
    public final androidx.databinding.ObservableBoolean getEditable() {
        return editable;
    }

    @Override
    public final androidx.databinding.ObservableField<String> getErrorText() {
        return errorText;
    }

    @Override
    public final androidx.databinding.ObservableField<String> getTooltipText() {
        return tooltipText;
    }

    @Override
    public final void bind(androidx.databinding.ViewDataBinding viewBinding, int position) {
        // Kept on the editor so later calls, such as executePendingBindings in applyState, reach
        // the current binding.
        binding = viewBinding;

        // focusOnBind is not reset here, so every bind requests focus again while it stays set.
        // Nothing happens if binding.getRoot() is null.
        if (focusOnBind) {
            View view = binding.getRoot();
            if (view != null) {
                view.requestFocus();
            }
        }

        super.bind(viewBinding, position);
    }
}
