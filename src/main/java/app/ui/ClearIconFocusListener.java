/*
 * Keeps an EditText's end clear icon in step with focus. On gaining focus it shows the icon when
 * the field has text and the icon is enabled, and otherwise it removes the compound drawables.
 * After updating the drawables it passes the same event to an optional chained listener, so this
 * listener can wrap an existing one.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;

import com.mikepenz.iconics.IconicsDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class ClearIconFocusListener implements View.OnFocusChangeListener {
    public final EditText editText;
    public final boolean showClearIcon;
    public final IconicsDrawable clearIcon;
    /**
     * Optional; when null, the focus event stops here.
     */
    public final View.OnFocusChangeListener nextListener;

    public ClearIconFocusListener(EditText editText, boolean z, IconicsDrawable iconDrawable, View.OnFocusChangeListener onFocusChangeListener) {
        this.editText = editText;
        this.showClearIcon = z;
        this.clearIcon = iconDrawable;
        this.nextListener = onFocusChangeListener;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View v, boolean hasFocus) {
        boolean iconUpdated = false;
        if (hasFocus) {
            Editable text = this.editText.getText();
            if ((text != null ? text.toString() : null) != null) {
                EditText editText = this.editText;
                boolean isEmpty = editText.getText().length() == 0;
                // The relative setter puts the icon on the end side, which is the left edge in
                // right-to-left layouts. It replaces all four compound drawables, so any start,
                // top or bottom drawable is dropped.
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, isEmpty || !this.showClearIcon ? null : this.clearIcon, (Drawable) null);
                iconUpdated = true;
            }
        }
        // Without focus or text the clear icon is hidden
        if (!iconUpdated) {
            EditText editText2 = this.editText;
            Intrinsics.checkNotNullParameter(editText2, "<this>");
            editText2.getText().length();
            editText2.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        }
        // Forwarding comes after the drawable update, so the chained listener already sees the new
        // icon state.
        View.OnFocusChangeListener onFocusChangeListener = this.nextListener;
        if (onFocusChangeListener != null) {
            onFocusChangeListener.onFocusChange(v, hasFocus);
        }
    }
}
