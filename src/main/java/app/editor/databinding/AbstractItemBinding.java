/*
 * Base class for the data binding of an item row. It keeps references to the row's views and to
 * one nested binding, all fixed when it is built, plus a view-model slot that can be changed. The
 * binding logic itself lives in subclasses.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.submission.ui.SubmissionInCountableRelationBindItem;

import com.google.android.material.textfield.TextInputEditText;

public abstract class AbstractItemBinding
  extends androidx.databinding.ViewDataBinding
{
  /**
   * Not final and not set by the constructor, so it stays null until something assigns it, and
   * code that reads it must handle null.
   */
  public SubmissionInCountableRelationBindItem viewModel;
  public final View mainContainer;
  public final AppCompatTextView titleText;
  public final ImageButton deleteButton;
  public final ItemViewBinding deleteBinding;
  public final ImageButton editButton;
  public final ImageView iconImage;
  public final TextInputEditText inputField;
  public final AppCompatTextView countText;
  public final TextView statusText;
  public final ImageView thumbnailImage;
  public final View divider;
  public final TextView captionText;
  
  public AbstractItemBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView, View paramView1, AppCompatTextView paramAppCompatTextView1, ImageButton paramImageButton1, ItemViewBinding paramDeleteButtonBinding, ImageButton paramImageButton2, ImageView paramImageView1, TextInputEditText paramTextInputEditText, AppCompatTextView paramAppCompatTextView2, TextView paramTextView1, ImageView paramImageView2, View paramView2, TextView paramTextView2)
  {
    // The 10 tells ViewDataBinding how many observable slots a subclass may register through
    // updateRegistration, numbered 0 to 9.
    super(paramBindingComponent, paramView, 10);
    // Each argument is stored exactly as passed, so a subclass must pass its mapped views in this
    // order or the fields will point at the wrong views.
    this.mainContainer = paramView1;
    this.titleText = paramAppCompatTextView1;
    this.deleteButton = paramImageButton1;
    this.deleteBinding = paramDeleteButtonBinding;
    this.editButton = paramImageButton2;
    this.iconImage = paramImageView1;
    this.inputField = paramTextInputEditText;
    this.countText = paramAppCompatTextView2;
    this.statusText = paramTextView1;
    this.thumbnailImage = paramImageView2;
    this.divider = paramView2;
    this.captionText = paramTextView2;
  }
}
