/*
 * Base for a binding that holds a Refreshable item and one extra view; it passes 0 observable
 * registrations to super, so nothing is observed.
 */
package app.editor.databinding;

import android.view.View;

import app.editor.fields.Refreshable;

public abstract class ItemViewBinding extends androidx.databinding.ViewDataBinding {

	public Refreshable item;
	public final View secondaryView;

	public abstract void setItem(Refreshable refreshable);

	public ItemViewBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View root, View view) {
		super(dataBindingComponent, root, 0);
		this.secondaryView = view;
	}
}
