package adapters;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import app.ui.EditTextUtilsKtKt;

/** The field inputs' keyboard action: Done hides the keyboard and drops the input's focus. */
public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final EditText editText;

    public EditorActionListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        EditTextUtilsKtKt.hideKeyboard(editText);
        return true;
    }
}
