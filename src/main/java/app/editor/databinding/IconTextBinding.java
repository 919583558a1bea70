/*
 * Base for a binding of an icon, a title and a content layout driven by a FieldViewModel; the 2
 * passed to super reserves two observable registrations, which ErrorIconTextBinding uses for the
 * item's error text and name.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.fields.FieldViewModel;

public abstract class IconTextBinding extends androidx.databinding.ViewDataBinding {

	public final LinearLayout contentLayout;
	public FieldViewModel item;
	public final ImageView iconView;
	public final TextView titleText;

	public abstract void setItem(FieldViewModel fieldViewModel);

	public IconTextBinding(androidx.databinding.DataBindingComponent dataBindingComponent, View view, ImageView imageView, TextView textView,
			LinearLayout linearLayout) {
		super(dataBindingComponent, view, 2);
		this.iconView = imageView;
		this.titleText = textView;
		this.contentLayout = linearLayout;
	}
}
