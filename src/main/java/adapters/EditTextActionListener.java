package adapters;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

/** Ends the input of a field's edit text on the keyboard's done action: the text loses the focus. */
public final class EditTextActionListener implements TextView.OnEditorActionListener {
    private final EditText editText;

    public EditTextActionListener(EditText editText) {
        this.editText = editText;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            editText.clearFocus();
        }
        return false;
    }
}
