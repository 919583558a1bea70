/*
 * Gives callers typed, final fields for a detail row's anchor, icon, label, value and divider
 * views. The fields are set once in the constructor, and the ViewBinding contract lets the row be
 * attached wherever a binding root is expected.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;

/**
 * Holds the row views. valueView comes from the secondaryView argument. getRoot() returns rootView.
 */
public final class DetailRowBinding implements androidx.viewbinding.ViewBinding {
    public final View anchorView;
    public final ImageView iconView;
    public final AppCompatTextView labelView;
    public final View rootView;
    public final AppCompatTextView valueView;
    public final View dividerView;

    /**
     * Each view is stored exactly as passed, with no null check, so a null argument leaves the
     * matching final field null for the life of the binding.
     */
    public DetailRowBinding(View rootView2, View anchorView2, AppCompatTextView checkboxView, Group labelLayout, AppCompatTextView labelView2, AppCompatTextView secondaryView, AppCompatEditText primaryView, ImageView iconView2, View dividerView2) {
        this.rootView = rootView2;
        this.anchorView = anchorView2;
        this.labelView = labelView2;
        this.valueView = secondaryView;
        this.iconView = iconView2;
        this.dividerView = dividerView2;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
