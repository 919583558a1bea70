/*
 * Re-checks an EditText's end clear icon after each text edit, using the same show-or-hide rule as
 * ClearIconFocusListener. The icon appears as soon as a focused field gets text and disappears
 * when the field is emptied. TextChangeWatcher with kind 0 calls it from afterTextChanged.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.widget.EditText;

import com.mikepenz.iconics.IconicsDrawable;
import kotlin.jvm.functions.Function1;

public final class ClearIconTextListener implements Function1<Editable, Unit> {
    public final EditText editText;
    public final boolean showClearIcon;
    public final IconicsDrawable clearIcon;

    public ClearIconTextListener(EditText editText, boolean z, IconicsDrawable iconDrawable) {
        this.editText = editText;
        this.showClearIcon = z;
        this.clearIcon = iconDrawable;
    }

    /**
     * Applies the focus listener's rule on each text change: the clear icon shows only while
     * focused, non-empty and enabled. The argument is ignored, and the field's current text is
     * read instead.
     */
    @Override
    public final Unit invoke(Editable it) {
        if (this.editText.isFocused()) {
            Editable text = this.editText.getText();
            if ((text != null ? text.toString() : null) != null) {
                EditText editText = this.editText;
                boolean isEmpty = editText.getText().length() == 0;
                // Example: a focused field with text "ab" and showClearIcon true shows the icon.
                // After both characters are deleted the length is 0 and the end slot becomes null.
                editText.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, isEmpty || !this.showClearIcon ? null : this.clearIcon, (Drawable) null);
                return Unit.INSTANCE;
            }
        }
        // Reached when the field is unfocused or its text is null; every compound drawable slot is
        // cleared, not only the end one.
        EditText editText2 = this.editText;
        editText2.getText().length();
        editText2.setCompoundDrawablesRelativeWithIntrinsicBounds((Drawable) null, (Drawable) null, (Drawable) null, (Drawable) null);
        return Unit.INSTANCE;
    }
}
