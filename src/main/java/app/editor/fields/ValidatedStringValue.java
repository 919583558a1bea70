package app.editor.fields;

import app.search.fields.ScreenCallback;

/**
 * Runs the listener when the value is set through n, but not through setSilently.
 */
public final class ValidatedStringValue extends androidx.databinding.ObservableField<String> {
    public final ScreenCallback listener;

    public ValidatedStringValue(ScreenCallback listener) {
        // Starts with a null value.
        super(null);
        this.listener = listener;
    }

    @Override
    public void n(String newValue) {
        // The value is stored before the listener runs, so the listener sees the new value.
        super.set(newValue);
        listener.invoke(newValue);
    }

    public void setSilently(String newValue) {
        super.set(newValue);
    }
}
