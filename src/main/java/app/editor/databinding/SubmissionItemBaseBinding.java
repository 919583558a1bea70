/*
 * Serves as the abstract data-binding base for submission item layouts. It offers three
 * constructors, each taking a different set of concrete view types and passing ViewDataBinding a
 * different local observable count (9, 7 or 6). Its fields are typed broadly, as View or Object,
 * so that every constructor can store its own view kinds in the same slots.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor.fields.SubmissionFieldEditor;

public abstract class SubmissionItemBaseBinding extends androidx.databinding.ViewDataBinding {
   public final AppCompatTextView titleView;
   public final ItemBaseBinding mapView;
   public final IconTextBinding photoView;
   /**
    * Typed as Object because it holds an AppCompatTextView or an ItemViewBinding, depending on the
    * constructor.
    */
   public final Object labelView;
   public final View dividerView;
   public final View contentView;
   /**
    * Not assigned by any constructor here.
    */
   public SubmissionFieldEditor viewModel;

   /**
    * This variant gets ImageButtons for both contentView and dividerView.
    */
   public SubmissionItemBaseBinding(androidx.databinding.DataBindingComponent component, View root, ItemBaseBinding mapView, AppCompatTextView titleView, AppCompatTextView labelView, IconTextBinding photoView, ImageButton contentView, ImageButton dividerView) {
      super(component, root, 9);
      this.mapView = mapView;
      this.titleView = titleView;
      this.labelView = labelView;
      this.photoView = photoView;
      this.contentView = contentView;
      this.dividerView = dividerView;
   }

   /**
    * This variant gets a ConstraintLayout as contentView and an EditText as dividerView.
    */
   public SubmissionItemBaseBinding(androidx.databinding.DataBindingComponent component, View root, AppCompatTextView titleView, IconTextBinding photoView, ItemBaseBinding mapView, ConstraintLayout contentView, EditText dividerView, AppCompatTextView labelView) {
      super(component, root, 7);
      this.titleView = titleView;
      this.photoView = photoView;
      this.mapView = mapView;
      this.contentView = contentView;
      this.dividerView = dividerView;
      this.labelView = labelView;
   }

   /**
    * This variant gets an ItemViewBinding as labelView, an ImageView as contentView and a
    * LinearLayout as dividerView.
    */
   public SubmissionItemBaseBinding(androidx.databinding.DataBindingComponent component, View root, IconTextBinding photoView, AppCompatTextView titleView, ItemBaseBinding mapView, ItemViewBinding labelView, ImageView contentView, LinearLayout dividerView) {
      super(component, root, 6);
      this.photoView = photoView;
      this.titleView = titleView;
      this.mapView = mapView;
      this.labelView = labelView;
      this.contentView = contentView;
      this.dividerView = dividerView;
   }
}
