package app.editor.fields;

import android.text.SpannableString;

/**
 * Observable field state that bound views read.
 */
public interface FieldViewModel {
    I0.j_2 getVisible();

    I0.k<SpannableString> getLabel();

    I0.k<String> getTooltipText();

    I0.j_2 getEditable();

    I0.k<String> getErrorText();

    I0.k<String> getName();
}
