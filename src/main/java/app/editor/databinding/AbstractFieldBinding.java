/*
 * Base data-binding holder that keeps a fixed set of view and included-binding references for a
 * field layout and leaves all binding logic to concrete subclasses. Each of the three constructors
 * passes the root and a count of observable slots to ViewDataBinding, then copies its arguments
 * into the same final fields. Parameter order and widget types differ per constructor. No
 * constructor reads or binds any data.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;

/**
 * Field names do not give a view's type. The same field receives a different widget per
 * constructor: footerBinding is a plain View in the first two and a IconTextBinding in the
 * third. Subclasses must cast each field to what their constructor passed.
 */
public abstract class AbstractFieldBinding extends androidx.databinding.ViewDataBinding {
   public final View cardView;
   public final View checkView;
   public final View dividerView;
   /**
    * Declared as Object because the third constructor stores an included binding here instead of a
    * view. headerBinding works the same way and holds a TextView, a View or an ItemBaseBinding
    * depending on the constructor.
    */
   public final Object footerBinding;
   public final Object headerBinding;
   public final View iconView;
   public final ImageView inputView;
   public final TextView viewModelView;
   public final View text;
   /**
    * Not final and set by no constructor, so it stays null until something assigns it.
    */
   public Object viewModel;

   public AbstractFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, TextView viewModelView, View footerBinding, ImageView inputView, TextView headerBinding, View cardView, ImageView checkView, TextView iconView, CardView dividerView, MaterialButton text) {
      // The 7 is the local observable slot count ViewDataBinding reserves, so ids passed to
      // updateRegistration must stay below it.
      super(bindingComponent, root, 7);
       this.viewModelView = viewModelView;
      this.footerBinding = footerBinding;
      this.inputView = inputView;
      this.headerBinding = headerBinding;
      this.cardView = cardView;
      this.checkView = checkView;
      this.iconView = iconView;
      this.dividerView = dividerView;
      this.text = text;
   }

   public AbstractFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, View footerBinding, TextView viewModelView, View headerBinding, ImageView inputView, TextView cardView, View checkView, ImageView iconView, TextView dividerView, CardView text) {
      super(bindingComponent, root, 7);
      this.footerBinding = footerBinding;
       this.viewModelView = viewModelView;
      this.headerBinding = headerBinding;
      this.inputView = inputView;
      this.cardView = cardView;
      this.checkView = checkView;
      this.iconView = iconView;
       this.dividerView = dividerView;
       this.text = text;
   }

   public AbstractFieldBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, IconTextBinding footerBinding, ItemBaseBinding headerBinding, EditText cardView, AppCompatTextView checkView, ImageButton dividerView, AppCompatTextView iconView, ImageView inputView, TextView viewModelView, ImageButton text) {
      // Reserves 9 observable slots instead of 7, and is the only constructor whose header and
      // footer fields hold included bindings.
      super(bindingComponent, root, 9);
      this.footerBinding = footerBinding;
      this.headerBinding = headerBinding;
      this.cardView = cardView;
      this.checkView = checkView;
      this.dividerView = dividerView;
      this.iconView = iconView;
      this.inputView = inputView;
      this.viewModelView = viewModelView;
       this.text = text;
   }
}
