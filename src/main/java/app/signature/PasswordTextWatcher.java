/*
 * Text watcher that emits the field's complete text on the channel after every edit, so
 * subscribers receive whole strings rather than change ranges.
 */
package app.signature;

import android.text.Editable;
import android.text.TextWatcher;

import events.EventChannel;

public final class PasswordTextWatcher implements TextWatcher {
    public final EventChannel events;

    public PasswordTextWatcher(EventChannel channel) {
        this.events = channel;
    }

    @Override
    public final void afterTextChanged(Editable s) {
        String input = s.toString();
        this.events.emit((String) input);
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }
    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
