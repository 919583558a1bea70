package app.editor.fields;

import kotlin.jvm.functions.Function1;

/**
 * Runs the listener when the value is set through set, but not through setSilently.
 */
public final class ValidatedStringValue extends androidx.databinding.ObservableField<String> {
    public final Function1<String, ?> listener;

    public ValidatedStringValue(Function1<String, ?> listener) {
        // Starts with a null value.
        super();
        this.listener = listener;
    }

    @Override
    public void set(String newValue) {
        // The value is stored before the listener runs, so the listener sees the new value.
        super.set(newValue);
        listener.invoke(newValue);
    }

    public void setSilently(String newValue) {
        super.set(newValue);
    }
}
