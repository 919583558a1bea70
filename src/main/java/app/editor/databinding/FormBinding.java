/*
 * Holds the views of a form layout for view binding: a ConstraintLayout root with an action
 * button, label and value texts, an Android Spinner, a MaterialSpinner, an empty view and a
 * RecyclerView. No bind method is present, so callers pass every view to the constructor.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.jaredrummler.materialspinner.MaterialSpinner;

public final class FormBinding implements androidx.viewbinding.ViewBinding {

    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;
    public final TextView labelText;
    public final MaterialSpinner materialSpinner;
    public final View emptyView;
    public final RecyclerView recyclerView;
    public final Spinner spinner;
    public final TextView valueText;

    /**
     * The parameter order differs from the field order: root, empty view, button, list, label,
     * value, spinner, then material spinner.
     */
    public FormBinding(ConstraintLayout rootView, View emptyView, MaterialButton actionButton, RecyclerView recyclerView, TextView labelText, TextView valueText, Spinner spinner, MaterialSpinner materialSpinner) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.actionButton = actionButton;
        this.recyclerView = recyclerView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.spinner = spinner;
        this.materialSpinner = materialSpinner;
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
