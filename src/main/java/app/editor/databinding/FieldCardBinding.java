/*
 * Binds a ListElementFieldItem to a field layout with an included header and footer, a text view
 * and a list container, using dirty bits. The constructor takes views that are already built and
 * calls neither mapBindings nor invalidateAll, so the flags start at 0 and nothing binds until
 * setVariable or invalidateAll is called. executeBindings registers item.editable as local field 0
 * and item.listLiveData as local field 2, and the includes receive the item only under bits 4 and
 * 5.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LifecycleOwner;

import com.elvotia.air.editor.R;

import java.util.List;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import adapters.ListBindingAdapter;
import adapters.ViewBindingAdapter;

import app.di2.ListElementFieldItem;

public final class FieldCardBinding extends ItemViewBinding2 {
   public long dirtyFlags;
   public static final ViewDataBinding.IncludedLayouts includes;
   // The includes and views the layout's slots hold: footer (4), header (3), list text (2), list layout (1).
   public final Object footerBinding;
   public final Object headerBinding;
   public final Object listTextView;
   public final Object listLayout;
   public ListElementFieldItem boundData;

   static {
      includes = new ViewDataBinding.IncludedLayouts(5);
      includes.setIncludes(0, new String[]{"include_field_header", "include_field_footer"}, new int[]{3, 4}, new int[]{R.layout.include_field_header, R.layout.include_field_footer});
   }

   /**
    * Each argument goes to ItemViewBinding2 and is also kept in the matching field here.
    */
   public FieldCardBinding(DataBindingComponent component, View root, IconTextBinding footerBinding, Object header, Object message, View view) {
      super(component, root, footerBinding, header, message, view);
      this.footerBinding = footerBinding;
      headerBinding = header;
      listTextView = message;
      listLayout = view;
   }

   /**
    * Local field 0 marks bit 0 (1), field 1 bit 1 (2), field 2 bit 2 (4) and field 3 bit 3 (8),
    * each only when fieldId is 0; any other id or field returns false.
    */
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = true;
      switch(localFieldId) {
      case 0:
         ObservableBoolean observableBoolean = (ObservableBoolean)object;
         changed = this.onChangeItemTitle(fieldId);
         break;
      case 1:
         IconTextBinding footer = (IconTextBinding)object;
         changed = this.onChangeItemHeader(fieldId);
         break;
      case 2:
         ObservableField observableField = (ObservableField)object;
         changed = this.onChangeItemFooter(fieldId);
         break;
      case 3:
         ItemBaseBinding header = (ItemBaseBinding)object;
         if (fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
            }
         } else {
            changed = false;
         }
         break;
      default:
         changed = false;
      }

      return changed;
   }

   public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      ((ItemBaseBinding)this.headerBinding).setLifecycleOwner(lifecycleOwner);
      ((IconTextBinding)this.footerBinding).setLifecycleOwner(lifecycleOwner);
   }

   /**
    * Every variableId is accepted, and the item must be a ListElementFieldItem or null or the cast
    * throws. The item marks bit 4 (16).
    */
   public final boolean setVariable(int variableId, Object item) {
      this.boundData = (ListElementFieldItem)item;
      synchronized(this) {
         this.dirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(5);
      this.requestRebind();
      return true;
   }

   public final void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      ListElementFieldItem item = (ListElementFieldItem)this.boundData;
      boolean clickable = false;
      List list = null;
      // Mask 53 is bits 0, 2, 4 and 5. For example, when the list observable fires the flags are
      // 4: 4 & 52 is nonzero and 4 & 49 is zero, so only the list views rebind and clickable is
      // left unchanged.
      if ((53L & dirtyFlags) != 0L) {
         if ((dirtyFlags & 49L) != 0L) {
            ObservableBoolean enabled;
            if (item != null) {
               enabled = item.editable;
            } else {
               enabled = null;
            }

            // A null observable unregisters local field 0, so a previous item's editable flag no
            // longer reaches this binding.
            this.updateRegistration(0, enabled);
            if (enabled != null) {
               clickable = enabled.get();
            }
         }

         if ((dirtyFlags & 52L) != 0L) {
            ObservableField listValue;
            if (item != null) {
               listValue = item.listLiveData;
            } else {
               listValue = null;
            }

            this.updateRegistration(2, listValue);
            if (listValue != null) {
               list = (List)listValue.get();
            }
         }
      }

      // Mask 48 is bits 4 and 5, so a new item or invalidateAll passes the item to both includes.
      if ((dirtyFlags & 48L) != 0L) {
         ((IconTextBinding)this.footerBinding).setVariable(com.elvotia.air.editor.BR.item, item);
         ((ItemBaseBinding)this.headerBinding).setVariable(com.elvotia.air.editor.BR.item, item);
      }

      if ((dirtyFlags & 52L) != 0L) {
         ViewBindingAdapter.bindTextState((AppCompatTextView)this.listTextView, list);
         ViewBindingAdapter.bindTextStyle((AppCompatTextView)this.listTextView, list);
         ListBindingAdapter.bind((LinearLayout)this.listLayout, list);
         ViewBindingAdapter.bindLayoutState((LinearLayout)this.listLayout, list);
      }

      // clickable stays false unless editable is set, so with no item bound the list cannot be
      // clicked.
      if ((dirtyFlags & 49L) != 0L) {
         ((LinearLayout)this.listLayout).setClickable(clickable);
      }

      // The includes run after receiving the item, header first and then footer.
      executeBindingsOn((ItemBaseBinding) this.headerBinding);
      executeBindingsOn((IconTextBinding) this.footerBinding);
   }

   public final boolean onChangeItemFooter(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 4L;
         }
         return true;
      }
      return false;
   }

   public final boolean onChangeItemHeader(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 2L;
         }
         return true;
      }
      return false;
   }

   public final boolean onChangeItemTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized(this) {
            this.dirtyFlags |= 1L;
         }
         return true;
      }
      return false;
   }

   /**
    * Checks this binding's own flags first, then the header, then the footer.
    */
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if (this.dirtyFlags != 0L) {
            return true;
         }
      }

      if (((ItemBaseBinding)this.headerBinding).hasPendingBindings()) {
         return true;
      } else {
         return ((IconTextBinding)this.footerBinding).hasPendingBindings();
      }
   }

   public final void invalidateAll() {
      synchronized(this) {
         // Bit 5 is in every mask in executeBindings, so this forces a full rebind, and the
         // includes are invalidated as well.
         this.dirtyFlags = 32L;
      }

      ((ItemBaseBinding)this.headerBinding).invalidateAll();
      ((IconTextBinding)this.footerBinding).invalidateAll();
      this.requestRebind();
   }
}
