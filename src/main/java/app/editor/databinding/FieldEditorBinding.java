/*
 * Binds a NoInlineListFieldItem to a layout made of a root LinearLayout, a title text view, a
 * content LinearLayout and two included header and footer bindings. Observable changes reach
 * onFieldChange, which routes each local slot to a method that ORs one bit into dirtyFlags.
 * setVariable and invalidateAll set broader bits. executeBindings takes and clears the mask under
 * the lock, then re-registers and reads only the observables whose bits are set. It pushes the
 * values into the views and includes and finally runs the includes' own pending work.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.elvotia.air.editor.R;

import adapters.ListBindingAdapter;

import app.editor.listitem.NoInlineListFieldItem;

import java.util.List;

public final class FieldEditorBinding extends ItemViewBinding2 {
   /**
    * Describes 5 binding slots; the root view at slot 0 contains both includes, placed in slots 3
    * and 4 with their layout resources.
    */
   public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
   // The includes and views the layout's slots hold: footer (4), header (3), title (2), content (1).
   public final Object footerBinding;
   public final Object headerBinding;
   public final Object titleView;
   public final Object contentLayout;
   public NoInlineListFieldItem item;
   public final LinearLayout rootLayout;
   // Bit mask of the bindings that still have to be refreshed
   public long dirtyFlags;

   static {
      sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
      sIncludes.setIncludes(0, new String[]{"include_field_header", "include_field_footer"}, new int[]{3, 4}, new int[]{R.layout.include_field_header, R.layout.include_field_footer});
   }

   public FieldEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
      // mapBindings fills a 5-entry array from the inflated view, with the root LinearLayout at
      // index 0.
      this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, null));
   }

   private FieldEditorBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
      super(bindingComponent, view, (IconTextBinding)bindings[4], (ItemBaseBinding)bindings[3], (AppCompatTextView)bindings[2], (LinearLayout)bindings[1]);
      footerBinding = bindings[4];
      headerBinding = bindings[3];
      titleView = bindings[2];
      contentLayout = bindings[1];
      // All bits stay set until invalidateAll() below narrows them to the full-rebind bit.
      this.dirtyFlags = -1L;
      // Registering each include as a contained binding routes its rebind requests through this
      // binding. The null checks cover an include that is absent from the layout.
      androidx.databinding.ViewDataBinding footer = (IconTextBinding)this.footerBinding;
      if (footer != null) {
         setContainedBinding(footer);
      }
      androidx.databinding.ViewDataBinding header = (ItemBaseBinding)this.headerBinding;
      if (header != null) {
         setContainedBinding(header);
      }
      ((AppCompatTextView)this.titleView).setTag(null);
      this.rootLayout = (LinearLayout)bindings[0];
      this.rootLayout.setTag(null);
      ((LinearLayout)this.contentLayout).setTag(null);
      this.setRootTag(view);
      this.invalidateAll();
   }

   /**
    * Only id 0, the whole-object change that ObservableBoolean and ObservableField report, sets
    * the bit. Any other id returns false and is ignored.
    */
   public final boolean onChangeExpandedFlag(int i) {
      if (i != 0) {
           return false;
      }
      synchronized (this) {
              this.dirtyFlags |= 0x1L;
         }
      return true;
   }

   /**
    * Bit 0x8 is in none of the masks in executeBindings, so it only keeps hasPendingBindings true
    * until the next pass.
    */
   public final boolean onChangeHeaderModel(int i) {
      if (i != 0) {
           return false;
      }
      synchronized (this) {
              this.dirtyFlags |= 0x8L;
         }
      return true;
   }

   public final boolean onChangeItemList(int i) {
      if (i != 0) {
           return false;
      }
      synchronized (this) {
              this.dirtyFlags |= 0x2L;
         }
      return true;
   }

   public final boolean onChangeLabel(int i) {
      if (i != 0) {
           return false;
      }
      synchronized (this) {
              this.dirtyFlags |= 0x4L;
         }
      return true;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // Reading and zeroing the mask in one lock means a change reported during the pass sets a
      // fresh bit for the next pass instead of being lost.
      synchronized (this) {
              dirty = this.dirtyFlags;
                 this.dirtyFlags = 0L;
            }
          String label;
       boolean expanded = false;
      List itemList;
         NoInlineListFieldItem fieldItem = (NoInlineListFieldItem)this.item;
      // Only the parts whose dirty bits are set are read again
      if ((103L & dirty) != 0L) {
                 if ((dirty & 97L) != 0L) {
                    androidx.databinding.ObservableBoolean expandedFlag;
                    if (fieldItem != null) {
                        expandedFlag = fieldItem.expandedFlag;
                     } else {
               expandedFlag = null;
            }

                    // Re-registering moves the listener from a previous item's flag to the current
                    // one, or drops it on null. In the null case expanded stays false and the
                    // content layout becomes non-clickable.
                    this.updateRegistration(0, expandedFlag);
                    if (expandedFlag != null) {
                        expanded = expandedFlag.get();
                     }
                 }

                 if ((dirty & 98L) != 0L) {
                    androidx.databinding.ObservableField itemListField;
                    if (fieldItem != null) {
                        itemListField = fieldItem.items;
                     } else {
               itemListField = null;
            }

                    this.updateRegistration(1, itemListField);
                    if (itemListField != null) {
                        itemList = (List)itemListField.get();
                     } else {
                        itemList = null;
                     }
                 } else {
                    itemList = null;
                 }

         if ((dirty & 100L) != 0L) {
                    androidx.databinding.ObservableField labelField;
                    if (fieldItem != null) {
                        labelField = fieldItem.tag;
                     } else {
               labelField = null;
            }

                    this.updateRegistration(2, labelField);
                    if (labelField != null) {
                        label = (String)labelField.get();
                     } else {
                        label = null;
                     }
                 } else {
                    label = null;
                 }
              } else {
         itemList = null;
         label = null;
            }

      // The label becomes the tag of every bound view, including the included roots; a null label
      // clears them.
      if ((dirty & 100L) != 0L) {
                 ((IconTextBinding)this.footerBinding).getRoot().setTag(label);
                 ((ItemBaseBinding)this.headerBinding).getRoot().setTag(label);
                 ((AppCompatTextView)this.titleView).setTag(label);
                 this.rootLayout.setTag(label);
                 ((LinearLayout)this.contentLayout).setTag(label);
              }

      // Only a new item or invalidateAll hands the item to both includes.
      if ((dirty & 96L) != 0L) {
                 ((IconTextBinding)this.footerBinding).setVariable(com.elvotia.air.editor.BR.item, fieldItem);
                 ((ItemBaseBinding)this.headerBinding).setVariable(com.elvotia.air.editor.BR.item, fieldItem);
              }

      if ((dirty & 98L) != 0L) {
                 ViewBindingAdapter.bindTextState((AppCompatTextView)this.titleView, itemList);
                 ViewBindingAdapter.bindTextStyle((AppCompatTextView)this.titleView, itemList);
                 ListBindingAdapter.bind((LinearLayout)this.contentLayout, itemList);
                 ViewBindingAdapter.bindLayoutState((LinearLayout)this.contentLayout, itemList);
              }

      if ((dirty & 97L) != 0L) {
                 ((LinearLayout)this.contentLayout).setClickable(expanded);
              }

      // Runs after this binding's own updates, so the includes bind with the item just handed to
      // them.
      executeBindingsOn((ItemBaseBinding) this.headerBinding);
       executeBindingsOn((IconTextBinding) this.footerBinding);
      }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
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

   @Override
   public final void invalidateAll() {
      synchronized (this) {
              // Replaces the mask rather than ORing into it. 0x40 alone is enough because every
              // mask in executeBindings contains it.
              this.dirtyFlags = 64L;
         }

      ((ItemBaseBinding)this.headerBinding).invalidateAll();
        ((IconTextBinding)this.footerBinding).invalidateAll();
      this.requestRebind();
      }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Local ids match the updateRegistration slots: 0 expanded flag, 1 item list, 2 tag. This
      // class registers nothing at ids 3 and 4, and unknown ids return false.
      switch(localFieldId) {
         case 0:
                    return this.onChangeExpandedFlag(fieldId);
                 case 1:
                   return this.onChangeItemList(fieldId);
                case 2:
              return this.onChangeLabel(fieldId);
               case 3:
              return this.onChangeHeaderModel(fieldId);
                case 4:
              if (fieldId != 0) {
                 return false;
              }
              synchronized (this) {
                 this.dirtyFlags |= 0x10L;
              }
              return true;
               default:
            return false;
      }
      }

   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      // Passing the owner on lets the includes observe LiveData under the same lifecycle.
      super.setLifecycleOwner(lifecycleOwner);
         ((ItemBaseBinding)this.headerBinding).setLifecycleOwner(lifecycleOwner);
        ((IconTextBinding)this.footerBinding).setLifecycleOwner(lifecycleOwner);
      }

   @Override
   public final boolean setVariable(int variableId, Object item) {
      // Another Object subtype throws ClassCastException here. A null is
      // accepted and clears the bound values on the next pass.
      this.item = (NoInlineListFieldItem)item;
      synchronized (this) {
              this.dirtyFlags |= 0x20L;
         }

      this.notifyPropertyChanged(5);
       this.requestRebind();
      return true;
   }
}
