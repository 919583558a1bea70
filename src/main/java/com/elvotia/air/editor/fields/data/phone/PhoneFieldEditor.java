/*
 * Field editor for a phone number stored as a SubmissionItemString and shown through a
 * PhoneFieldView. Number changes from the view arrive in onPhoneNumberChanged, which saves them on
 * the item. Items set from outside go through onItemChanged, which parses the value with
 * libphonenumber to update phoneValid, pushes it to phoneLiveData and notifies the change
 * listener. checkValid reads phoneValid only when the field is visible and has a non-blank value.
 * updateCode stores a code that every later reset of the view uses.
 */
package com.elvotia.air.editor.fields.data.phone;

import android.content.Context;
import android.view.View;

import app.editor.fields.SubmissionFieldEditor;
import app.ui.StateKt;

import com.elvotia.air.core.entities.StructureField;
import com.elvotia.air.core.entities.SubmissionItemString;
import com.elvotia.air.editor.R;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import io.michaelrocks.libphonenumber.android.NumberParseException;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import ui.fragments.BaseMessageFragment;

public final class PhoneFieldEditor extends SubmissionFieldEditor<SubmissionItemString> implements PhoneFieldView.OnPhoneNumberChangedListener {

    public final int layoutId;
    public final boolean compact;
    /**
     * Last known validity of the number, set from the view's report or from parsing an item's
     * value; checkValid relies on it.
     */
    public boolean phoneValid;
    /**
     * Passed to the view on every bind and on updateCode, so the chosen code survives rebinding.
     */
    public String currentCode;

    /**
     * Carries the item's text to the bound layout.
     */
    public final ObservableField<String> phoneLiveData = new ObservableField<>();

    public PhoneFieldEditor(Context context, StructureField structureField, boolean editable, boolean compact) {
        super(structureField, editable, context);
        this.compact = compact;

        layoutId = R.layout.view_field_phone;

        // A visibility change sends the current item, if any, through onItemChanged again.
        StateKt.addCallback(this.visible, flag -> {
            SubmissionItemString currentItem = this.item;
            if (currentItem != null) {
                onItemChanged(currentItem);
            }
            return kotlin.Unit.INSTANCE;
        });
    }

    @Override // app.editor.fields.SubmissionFieldEditor
    public final int getLayoutRes() {
        return layoutId;
    }

    @Override // app.editor.fields.SubmissionFieldEditor
    public final void onBindViewBinding(ViewDataBinding viewBinding) {
        String value = null;
        SubmissionItemString item = this.item;
        String value1 = item != null ? item.getValue() : null;
        if (value1 != null) value = value1;
        PhoneFieldView phoneFieldView = viewBinding.getRoot().findViewById(R.id.phone_field_view);
        // The view is reset with the field name and the stored code before the value is published,
        // so it starts from the current code.
        phoneFieldView.resetWithField(this.structureField.getName(), this.currentCode);
        phoneLiveData.set(value);
    }

    public final void updateCode(String code, BaseMessageFragment listener) {
        // Stored first, so that a bind happening later also applies this code when no binding
        // exists yet.
        currentCode = code;
        ViewDataBinding viewBinding = this.binding;
        if (viewBinding != null) {
            View root = viewBinding.getRoot();
            if (root != null) {
                PhoneFieldView fieldView = root.findViewById(R.id.phone_field_view);
                if (fieldView != null) {
                    fieldView.resetWithField(this.structureField.getName(), currentCode);
                }
            }
        }
    }

    /** The view's number (with its country's dial code, null when blank) is saved on the item, and its validity kept for checkValid. */
    @Override
    public final void onPhoneNumberChanged(String phoneNumber, boolean valid) {
        this.phoneValid = valid;
        SubmissionItemString item = this.item;
        if (item != null) {
            // The item is rebuilt with the same ids, field name and version and only the value
            // replaced.
            updateItem(new SubmissionItemString(item.getDbId(), item.getSubmissionId(), item.getFieldName(), item.getVersion(), phoneNumber), false);
        }
    }

    @Override // app.editor.fields.SubmissionFieldEditor
    public final boolean checkValid(boolean force) {
        boolean shouldCheck;
        // A hidden field always passes, whatever its value.
        if (!this.visible.get()) {
            shouldCheck = false;
        } else {
            SubmissionItemString submissionItemString = this.item;
            String value = submissionItemString != null ? submissionItemString.getValue() : null;
            // A null, empty or whitespace-only value skips the phone check and passes, so only a
            // typed number can fail.
            shouldCheck = value != null && !value.trim().isEmpty();
        }
        if (shouldCheck) {
            if (this.phoneValid) {
                return true;
            }
            // On failure, records R.string.field_phone_invalid and returns false.
            SubmissionFieldEditor.addError(this, R.string.field_phone_invalid);
            return false;
        }
        return true;
    }

    @Override // app.editor.fields.SubmissionFieldEditor
    public final void onItemChanged(SubmissionItemString item) {
        String value = item.getValue();
        // A null value leaves phoneValid as it was.
        if (value != null) {
            boolean valid = false;
            try {
                // With a null default region, libphonenumber can parse only numbers written in
                // international form with a leading plus; for example, a local number with no plus
                // throws and ends up invalid.
                PhoneNumberUtil phoneUtil = PhoneNumberUtil.createInstance(this.context);
                // Any parse failure leaves valid false, so input that cannot be parsed
                // counts as invalid.
                valid = phoneUtil.isValidNumber(phoneUtil.parse(value, null));
            } catch (NumberParseException ignored) {
            }
            phoneValid = valid;
        }
        // Published even when the value is null, so the view clears.
        StateKt.setValue(phoneLiveData, item.getValue());
        SubmissionFieldEditor.FieldChangeListener listener = this.changeListener;
        if (listener != null) {
            // The listener is called after phoneValid has been updated, so it sees the validity of
            // this value.
            listener.onFieldChanged(this);
        }
    }
}
