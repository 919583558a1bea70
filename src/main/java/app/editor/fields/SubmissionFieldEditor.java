/*
 * Extends the base field editor with a typed submission item, validation and access-rights
 * handling. setItem and updateItem store a value and run validate, which clears and rebuilds the
 * error map and refreshes errorText. setItem then notifies subclasses through onItemChanged, while
 * updateItem hands the item to the ItemListener. applyState maps access rights onto the visible,
 * editable and required observables. It asks the ItemListener to refresh pages when visibility
 * flips, so itemListener must be set before either updateItem or such a change reaches it.
 */
package app.editor.fields;

import android.content.Context;
import android.os.Bundle;
import android.text.SpannableString;

import androidx.lifecycle.MediatorLiveData;

import app.proto.ViewUtils;
import app.session.ActivityResultListener;
import app.ui.StateKt;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItem;
import com.elvotia.air.editor.R;

import evaluator.AccessRightsValues;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

public abstract class SubmissionFieldEditor<ITEM extends SubmissionItem> extends BaseFieldEditor implements ActivityResultListener {
    public ITEM item;
    public MediatorLiveData<SubmissionItem> owner;

    public FieldChangeListener changeListener;
    public ItemListener itemListener;

    public SubmissionFieldEditor(StructureField structureField, boolean readOnly, Context mContext) {
        super(structureField, readOnly, mContext);
    }

    public static void addError(SubmissionFieldEditor<?> editor, int resId) {
        Integer key = resId;
        // Stores the resource id with a null format argument. Adding the same id twice keeps one
        // entry.
        editor.errors.put(key, null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Bundle extras) {
        // no-op
    }

    public abstract void onItemChanged(ITEM value);

    /**
     * The default accepts everything. Subclasses add their own checks, which run after the
     * required check.
     */
    public boolean checkValid(boolean inputValidation) {
        return true;
    }

    public final void updateItem(ITEM newItem, boolean silently) {
        ITEM item = this.item;
        // Only a change in raw value counts. With silently=true the stored item stays as it was,
        // yet newItem is still validated and submitted.
        if (!Intrinsics.areEqual(item != null ? item.getRawValue() : null, newItem.getRawValue())) {
            Timber.Forest.d("Item change : \n" + this.item + "\n=>\n" + newItem + "\n");

            if (!silently) {
                this.item = newItem;
            }

            // Mask 2 turns forced input validation off but keeps newItem as the value to check.
            validate(this, newItem, false, 2);
            itemListener.submitItem(newItem);
        }
    }

    public final void setItem(ITEM item, boolean force) {
        // Validation is skipped only on the first assignment without force, so an editor can be
        // filled before any errors show.
        boolean itemSet = this.item != null;
        this.item = item;

        if (itemSet || force) {
            // Mask 3 discards both optional arguments, so the check reads the item just stored.
            validate(this, null, false, 3);
        }

        onItemChanged(item);
    }

    // Bit 1 of defaults drops userItem, bit 2 drops forceInputValidation.
    public static boolean validate(SubmissionFieldEditor<?> editor, SubmissionItem userItem, boolean forceInputValidation, int defaults) {
        if ((defaults & 1) != 0) {
            userItem = null;
        }
        if ((defaults & 2) != 0) {
            forceInputValidation = false;
        }
        // Errors are cleared even when the editor is inactive. errorText is only refreshed while
        // active, so an inactive field keeps its last shown text and validate returns true.
        editor.errors.clear();

        boolean validated = true;
        if (editor.active) {
            SubmissionItem item = userItem != null ? userItem : editor.item;

            // required/not null user input check
            boolean notNullValidation = !(editor.errorVisible.get() && item != null && item.isNullOrEmptyValue());

            if (!notNullValidation) {
                addError(editor, R.string.field_required);
            }

            // more specific checks
            boolean detailedValidation = editor.checkValid(forceInputValidation);

            validated = detailedValidation && notNullValidation;

            editor.updateErrorText();
        }

        return validated;
    }

    public void applyState(AccessRightsValues newState) {
        boolean wasActive = active;
        // An equal state skips every update, and wasActive then still equals active, so nothing is
        // refreshed.
        if (!Intrinsics.areEqual(this.state, newState)) {
            this.state = newState;
            active = newState.visible;
            visible.set(active);
            boolean editable = !readOnly && newState.editable;
            this.editable.set(editable);
            boolean required = newState.required;
            errorVisible.set(required);

            SpannableString labelText = ViewUtils.buildFieldLabel(
                    context,
                    structureField,
                    null,
                    required
            );

            StateKt.setValue(label, labelText);
            androidx.databinding.ViewDataBinding binding = this.binding;
            if (binding != null) {
                binding.executePendingBindings();
            }
        }

        if (wasActive != active) {
            itemListener.refreshPages();
        }
    }

    public final void updateErrorText() {
        String errorString = null;
        if (!errors.isEmpty()) {
            // Each entry becomes context.getString(resId, arg), and the entries are joined with
            // newlines and no length limit. For example, two errors give "A\nB", and an empty map
            // gives null, which clears the text.
            errorString = kotlin.collections.CollectionsKt.joinToString(errors.entrySet(), "\n", "", "", -1, "...", entry -> context.getString(entry.getKey(), entry.getValue()));
        }

        androidx.databinding.ObservableField<String> errorText = this.errorText;
        if (!Intrinsics.areEqual(StateKt.getValue(errorText), errorString)) {
            errorText.set(errorString);
        }
    }

    public interface ItemListener {
        void submitItem(SubmissionItem item);

        void refreshPages();
    }

    public interface FieldChangeListener {
        void onFieldChanged(SubmissionFieldEditor<?> field);
    }
}
