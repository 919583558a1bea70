/*
 * TextWatcher that acts only after each edit, choosing by kind between a ClearIconTextListener and
 * a PhoneFieldView. The before and during hooks are empty.
 */
package app.ui;

import android.text.Editable;
import android.text.TextWatcher;

import com.elvotia.air.editor.fields.data.phone.PhoneFieldView;

public final class TextChangeWatcher implements TextWatcher {

    public final int kind;

    /**
     * Must be a ClearIconTextListener for kind 0 and a PhoneFieldView for any other kind, or the
     * cast in afterTextChanged throws ClassCastException.
     */
    public final Object target;

    public TextChangeWatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        Object obj = this.target;
        // Kind 0 passes the text to a ClearIconTextListener. Other kinds pass a PhoneFieldView the
        // text or null.
        switch (kind) {
            case 0:
                ((ClearIconTextListener) obj).invoke(editable);
                return;
            default:
                ((PhoneFieldView) obj).dispatchNumberChanged(editable != null ? editable.toString() : null);
                return;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
