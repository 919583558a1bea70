/*
 * Holds direct references to the views of one inflated layout: a ConstraintLayout root, a linear
 * progress indicator, a LinearLayout container, a divider, a FieldHeaderView, an IconicsButton and
 * three MaterialButtons. The constructor only stores the views it is given, and getRoot hands back
 * the root. Nothing is observed or rebound, so callers update these views directly.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.mikepenz.iconics.view.IconicsButton;

import app.views.FieldHeaderView;

public final class FieldActionBarBinding implements ViewBinding {
    public final LinearLayout container;
    public final View divider;
    public final FieldHeaderView headerView;
    public final IconicsButton iconButton;
    public final LinearProgressIndicator progressIndicator;
    public final MaterialButton primaryButton;
    public final MaterialButton secondaryButton;
    public final MaterialButton tertiaryButton;
    public final ConstraintLayout root;

    /**
     * Every argument is annotated non-null, and each one is stored as given into the final field
     * of the same role, so the binding can't be re-pointed at other views later.
     */
    public FieldActionBarBinding(@androidx.annotation.NonNull ConstraintLayout root, @androidx.annotation.NonNull LinearProgressIndicator progressIndicator, @androidx.annotation.NonNull LinearLayout container, @androidx.annotation.NonNull View divider, @androidx.annotation.NonNull FieldHeaderView headerView, @androidx.annotation.NonNull IconicsButton iconButton, @androidx.annotation.NonNull MaterialButton primaryButton, @androidx.annotation.NonNull MaterialButton secondaryButton, @androidx.annotation.NonNull MaterialButton tertiaryButton) {
        this.root = root;
        this.progressIndicator = progressIndicator;
        this.container = container;
        this.divider = divider;
        this.headerView = headerView;
        this.iconButton = iconButton;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    @androidx.annotation.NonNull
    public final View getRoot() {
        // The root passed to the constructor is the layout's top view, which is what a caller
        // attaches to a parent or a dialog.
        return root;
    }
}
