package app.editor.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import app.submission.ui.SubmissionInCountableRelationBindItem;

import com.google.android.material.textfield.TextInputEditText;

/**
 * Base for item bindings that hold a SubmissionInCountableRelationBindItem. Every view field is
 * final and set only in the constructor. item is the only mutable field: it is public and stays
 * null until assigned. No argument is null-checked.
 */
public abstract class AbstractItemBinding
  extends androidx.databinding.ViewDataBinding
{
  public SubmissionInCountableRelationBindItem item;
  public final View mainContainer;
  public final AppCompatTextView subtitle;
  public final ImageButton negative;
  public final DeleteButtonBinding negativeContainer;
  public final ImageButton positive;
  public final ImageView thumbnail;
  public final TextInputEditText title;
  public final AppCompatTextView titleIcon;
  public final TextView titleStatusText;
  public final ImageView titleStatus;
  public final View view;
  public final TextView caption;
  
  public AbstractItemBinding(androidx.databinding.DataBindingComponent paramBindingComponent, View paramView, View paramView1, AppCompatTextView paramAppCompatTextView1, ImageButton paramImageButton1, DeleteButtonBinding paramDeleteButtonBinding, ImageButton paramImageButton2, ImageView paramImageView1, TextInputEditText paramTextInputEditText, AppCompatTextView paramAppCompatTextView2, TextView paramTextView1, ImageView paramImageView2, View paramView2, TextView paramTextView2)
  {
    super(paramBindingComponent, paramView, 10);
    this.mainContainer = paramView1;
    this.subtitle = paramAppCompatTextView1;
    this.negative = paramImageButton1;
    this.negativeContainer = paramDeleteButtonBinding;
    this.positive = paramImageButton2;
    this.thumbnail = paramImageView1;
    this.title = paramTextInputEditText;
    this.titleIcon = paramAppCompatTextView2;
    this.titleStatusText = paramTextView1;
    this.titleStatus = paramImageView2;
    this.view = paramView2;
    this.caption = paramTextView2;
  }
}
