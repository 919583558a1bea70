package session;

import android.content.Context;

import com.elvotia.air.editor.R;

import serialization.BooleanFormatter;

/** The app-context single (DefinitionFactory 8) that words boolean values for derived info, as the value cells do. */
public final class SessionContextHolder implements BooleanFormatter {
    public final Context context;

    public SessionContextHolder(Context context) {
        this.context = context;
    }

    @Override
    public String transform(Boolean value) {
        if (value == null) {
            return context.getString(R.string.no_data_available);
        }
        return context.getString(value ? R.string.view_field_boolean_yes : R.string.view_field_boolean_no);
    }
}
