/*
 * Abstract base for field rows. It holds the label, icon, divider, second icon, value text and
 * container views, plus the FieldViewModel they show; subclasses fill the views in bindModel.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.editor.fields.FieldViewModel;

public abstract class ItemBaseBinding extends androidx.databinding.ViewDataBinding {
  public final LinearLayout container;
  public final View divider;
  public final ImageView iconImage;
  public final TextView labelText;
  public FieldViewModel model;
  public final ImageView secondIcon;
  public final TextView valueText;

  public ItemBaseBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView labelText, ImageView iconImage, View divider, ImageView secondIcon, TextView valueText, LinearLayout container) {
    // Reserves five local observable field slots, which TooltipItemBinding registers as ids 0 to
    // 4.
    super(bindingComponent, root, 5);
    this.labelText = labelText;
    this.iconImage = iconImage;
    this.divider = divider;
    this.secondIcon = secondIcon;
    this.valueText = valueText;
    this.container = container;
  }

  public abstract void bindModel(FieldViewModel model);
}
