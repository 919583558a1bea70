package utils

import android.view.inputmethod.EditorInfo
import android.widget.EditText

/** A one-line entry field whose keyboard shows the Done action instead of a new-line key. */
fun EditText.setEnterActionEnabled() {
    setSingleLine()
    imeOptions = EditorInfo.IME_ACTION_DONE
}
