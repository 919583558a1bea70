/*
 * Shows a StaticTextFieldItem in a single text view: the observable label becomes the hint, and
 * the content becomes the text. The text is either run through the item's TextFormatter with
 * tappable links or set as plain text, depending on the item's rich-text flag. Bit 0x1 tracks
 * label changes, 0x2 a new item and 0x4 a full rebind, and executeBindings reads only what the set
 * bits need.
 */
package app.editor.databinding;

import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.editor.fields2.StaticTextFieldItem;
import serialization.TextFormatter;

public final class HintMarkdownBinding extends BaseBinding {
    public long dirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldID) {
        // Only registration slot 0, the label field, is watched, and only a whole-field change
        // (fieldID 0) marks it dirty.
        boolean changed = false;
        if (localFieldID != 0) {
            return false;
        }
        if (fieldID == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // Returning false for any other id tells the caller this binding has no such variable.
        if (variableId != com.elvotia.air.editor.BR.item) {
            return false;
        }
        this.secondaryView = (StaticTextFieldItem) item;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        StaticTextFieldItem model = (StaticTextFieldItem) this.secondaryView;
        boolean richText = false;
        SpannableString hint = null;
        // Mask 7 means any bit, so the hint is reread for label, item or full-rebind changes;
        // content, formatter and the rich-text flag (mask 6) are reread only for a new item or a
        // full rebind.
        long hintFlags = 7L & dirtyFlags;
        String content;
        TextFormatter textFormatter;
        if (hintFlags != 0L) {
            if ((dirtyFlags & 6L) != 0L && model != null) {
                content = model.getContent();
                textFormatter = model.getMarkdownProvider().getValue();
                richText = model.getRichText();
            } else {
                content = null;
                textFormatter = null;
                richText = false;
            }
            androidx.databinding.ObservableField hintField;
            if (model != null) {
                hintField = model.label;
            } else {
                hintField = null;
            }
            // Re-registers slot 0 on the current item's label, so later label changes set bit 0x1.
            updateRegistration(0, hintField);
            if (hintField != null) {
                hint = (SpannableString) hintField.get();
            }
        } else {
            content = null;
            textFormatter = null;
        }
        if (hintFlags != 0L) {
            ((AppCompatTextView) this.primaryView).setHint(hint);
        }
        if ((dirtyFlags & 6L) != 0L) {
            TextView view = (AppCompatTextView) this.primaryView;
            // These checks throw NullPointerException on a null argument, so a rich-text item must
            // supply a formatter.
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
            if (richText) {
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(textFormatter, "markdownProvider");
                // In rich mode null content becomes an empty string, while plain mode passes null
                // straight to setText.
                view.setText(content != null ? textFormatter.toSpanned(content) : "");
                // LinkMovementMethod makes link spans in the formatted text respond to taps.
                view.setMovementMethod(LinkMovementMethod.getInstance());
            } else {
                view.setText(content);
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // There are no included bindings, so this binding's own flags alone decide.
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns 0x4, which lies inside both mask 7 and mask 6, so the next pass sets both
            // hint and text.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    public HintMarkdownBinding(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }
}
