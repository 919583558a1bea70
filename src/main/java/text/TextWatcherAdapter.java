/*
 * Passes every text change from an Android TextWatcher to a PreviewNameListener as a String; the
 * before and after hooks do nothing.
 */
package text;

import android.text.Editable;
import android.text.TextWatcher;

import editor.fields.image.PreviewNameListener;

public final class TextWatcherAdapter implements TextWatcher {
    public final PreviewNameListener callback;

    public TextWatcherAdapter(PreviewNameListener listener) {
        this.callback = listener;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        // A null sequence reaches the callback as null, not as an empty string; otherwise the
        // whole current text is sent.
        this.callback.invoke(charSequence != null ? charSequence.toString() : null);
    }
}
