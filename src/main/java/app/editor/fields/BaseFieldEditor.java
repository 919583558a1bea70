package app.editor.fields;

import android.content.Context;
import android.text.SpannableString;
import android.view.View;

import app.editor.databinding.BindableItem;
import app.session.ActivityIntentHelper;

import evaluator.AccessRightsValues;

import com.elvotia.air.core.entities.StructureField;

import java.util.LinkedHashMap;

/**
 * Observable state shared by all field editors, initialised from structureField and readOnly.
 */
public abstract class BaseFieldEditor extends BindableItem implements FieldViewModel {
    public AccessRightsValues state;
    public final StructureField structureField;
    public final boolean readOnly;

    public final I0.k<SpannableString> label;
    public final I0.k<String> name;
    public final I0.j_2 visible;
    public final I0.j_2 editable;
    public final I0.j_2 errorVisible;
    public final I0.k<String> tooltipText;
    public final I0.k<String> errorText;

    /**
     * Insertion order is kept, so error text lists errors in the order they were added.
     */
    public final LinkedHashMap<Integer, String> errors = new LinkedHashMap<>();
    public ActivityIntentHelper actionHandler;
    public I0.p_2 binding;
    public boolean initialized;
    public boolean focusOnBind;

    public BaseFieldEditor(StructureField structureField, boolean readOnly, Context mContext) {
        super(mContext);

        this.structureField = structureField;
        this.readOnly = readOnly;

        String labelText = structureField.getLabel();
        // A null label becomes an empty label.
        label = new I0.k<>(new SpannableString(labelText != null ? labelText : ""));
        name = new I0.k<>(structureField.getName());
        // Starts editable unless readOnly, visible, and without the required flag.
        editable = new I0.j_2(!readOnly);
        errorVisible = new I0.j_2(false);
        visible = new I0.j_2(true);
        errorText = new I0.k<>();
        tooltipText = new I0.k<>();

        // Set last, once every field above is assigned.
        initialized = true;
    }

    public void onBound2() {
        // nop
    }

    @Override
    public final I0.k<String> getName() {
        return name;
    }

    @Override
    public final I0.k<SpannableString> getLabel() {
        return label;
    }

    @Override
    public final I0.j_2 getVisible() {
        return visible;
    }

    @Override
    public final I0.j_2 getEditable() {
        return editable;
    }

    @Override
    public final I0.k<String> getErrorText() {
        return errorText;
    }

    @Override
    public final I0.k<String> getTooltipText() {
        return tooltipText;
    }

    /**
     * The binding is stored before super.bind so later updates can reach it.
     */
    @Override
    public final void bind(I0.p_2 viewBinding, int position) {
        binding = viewBinding;

        // focusOnBind is not reset here, so every bind requests focus again while it stays set.
        // Nothing happens if binding.q is null.
        if (focusOnBind) {
            View view = binding.q;
            if (view != null) {
                view.requestFocus();
            }
        }

        super.bind(viewBinding, position);
    }
}
