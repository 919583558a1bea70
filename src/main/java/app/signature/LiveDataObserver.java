/*
 * Observer that switches on kind. Kind 0 turns password error text into a passwordValid flag and a
 * message, and any other kind refreshes a DisplayController.
 */
package app.signature;

import androidx.lifecycle.Observer;

import display.DisplayController;

import state.DisplayState;

public final class LiveDataObserver implements Observer {
    public final int kind;
    public final Object target;

    public LiveDataObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                String text = (String)value;
                SignatureInputBinder binder = (SignatureInputBinder)this.target;
                // Any non-null text, even an empty string, passes TRUE and shows the text in
                // messageText. Null passes FALSE and leaves messageText as it was, so
                // VisibilityObserver then swaps the panels back.
                if (text != null) {
                    binder.model.passwordValid.l(Boolean.TRUE);
                    binder.views.messageText.setText(text);
                } else {
                    binder.model.passwordValid.l(Boolean.FALSE);
                }
                break;
            
            default:
                DisplayState state = (DisplayState)value;
                DisplayController.refresh((DisplayController)this.target);
        }

    }
}
