/*
 * Getters for the observable properties a field row binds to: visibility, label, tooltip,
 * editability, error text and name.
 */
package app.editor.fields;

import android.text.SpannableString;

public interface FieldViewModel {
    androidx.databinding.ObservableBoolean getVisible();

    androidx.databinding.ObservableField<SpannableString> getLabel();

    androidx.databinding.ObservableField<String> getTooltipText();

    androidx.databinding.ObservableBoolean getEditable();

    androidx.databinding.ObservableField<String> getErrorText();

    androidx.databinding.ObservableField<String> getName();
}
