/*
 * Binds one SubmissionInMapBindItem to a card showing titleText, subtitleView, an image, a
 * separator colour and a thumbnail icon with progress, with two click callbacks. Observable
 * changes set bits in dirtyFlags through onFieldChange, and setVariable and invalidateAll set the
 * two high bits. executeBindings takes and zeroes the flags under the object lock, then rereads
 * and applies only the values whose bits were set. Clicks return through handleClick with the ids
 * given to the ClickListeners in the constructor. Unlike the checkable card there is no container
 * or checked state, so every bit sits one position lower.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;
import com.elvotia.air.editor.R;
import com.squareup.picasso.Picasso;
import app.submission.ui.SubmissionInMapBindItem;
import app.submission.ui.SubmissionItemBindItem;

public final class SubmissionItemCardBinding extends FieldBinding implements ClickListener.ClickHandler {
   /** The bound map row (the base keeps an unused fieldModel). */
   public SubmissionInMapBindItem item;
   /**
    * Created in the constructor with callback ids 2 and 1. They are attached only when bit 128 is
    * set.
    */
   public final ClickListener thumbnailClickListener;
   public final ClickListener cardClickListener;
   public final CardView cardView;
   public final View separator;
   /**
    * Slot map for mapBindings; only the separator (6) and the guideline (7) are listed.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Bits 1 to 32 belong to registrations 0 to 5 in order, 64 to a new item and 128 to
    * invalidateAll. Starting at -1 marks every bit as pending.
    */
   public long dirtyFlags = -1L;

   @Override
   public final void executeBindings() {
      long dirty;
      // Read and clear together under the lock, so a change arriving mid-pass is kept for the next
      // pass.
      synchronized (this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      // Item is read once so every branch uses the same object.
      SubmissionInMapBindItem bindItem = this.item;
      // Starts null because the icon branch below has no else; with no item or no LiveData it
      // stays null.
      Drawable icon = null;
      Uri imageUri;
      CharSequence representation;
      Integer progress;
      CharSequence title;
      ColorDrawable background;
      Picasso presenter;
      // 255 is all eight bits. Each mask is one observable bit plus 64 and 128. A background
      // change alone gives dirty 16, which passes only the 208 test, so only the separator is
      // updated.
      if ((255L & dirty) != 0L) {
         if ((dirty & 193L) != 0L) {
            androidx.databinding.ObservableField imageUriField;
            if (bindItem != null) {
               imageUriField = bindItem.imageUri;
               presenter = bindItem.getPresenter();
            } else {
               imageUriField = null;
               presenter = null;
            }
            // Registers on the image field under local id 0; onFieldChange receives that id when
            // the field changes.
            this.updateRegistration(0, imageUriField);
            if (imageUriField != null) {
               imageUri = (Uri) imageUriField.get();
            } else {
               imageUri = null;
            }
         } else {
            imageUri = null;
            presenter = null;
         }

         if ((dirty & 194L) != 0L) {
            androidx.databinding.ObservableField representationField;
            if (bindItem != null) {
               representationField = bindItem.representationText;
            } else {
               representationField = null;
            }
            this.updateRegistration(1, representationField);
            if (representationField != null) {
               representation = (CharSequence) representationField.get();
            } else {
               representation = null;
            }
         } else {
            representation = null;
         }

         if ((dirty & 196L) != 0L) {
            androidx.lifecycle.LiveData progressData;
            if (bindItem != null) {
               progressData = bindItem.getProgress();
            } else {
               progressData = null;
            }
            // Progress is a LiveData, so it is observed through updateLiveDataRegistration under
            // local id 2.
            this.updateLiveDataRegistration(2, progressData);
            if (progressData != null) {
               progress = (Integer) progressData.getValue();
            } else {
               progress = null;
            }
         } else {
            progress = null;
         }

         if ((dirty & 200L) != 0L) {
            androidx.databinding.ObservableField titleField;
            if (bindItem != null) {
               titleField = bindItem.titleText;
            } else {
               titleField = null;
            }
            this.updateRegistration(3, titleField);
            if (titleField != null) {
               title = (CharSequence) titleField.get();
            } else {
               title = null;
            }
         } else {
            title = null;
         }

         if ((dirty & 208L) != 0L) {
            androidx.databinding.ObservableField backgroundField;
            if (bindItem != null) {
               backgroundField = bindItem.backgroundColor;
            } else {
               backgroundField = null;
            }
            this.updateRegistration(4, backgroundField);
            if (backgroundField != null) {
               // The field's value must be a ColorDrawable or this cast throws.
               background = (ColorDrawable) backgroundField.get();
            } else {
               background = null;
            }
         } else {
            background = null;
         }

         if ((dirty & 224L) != 0L) {
            androidx.lifecycle.LiveData<Drawable> iconData;
            if (bindItem != null) {
               iconData = bindItem.getIcon();
            } else {
               iconData = null;
            }
            this.updateLiveDataRegistration(5, iconData);
            if (iconData != null) {
               icon = iconData.getValue();
            }
         }
      } else {
         // No bit in 255 is set, so every value keeps its default and the apply steps below are
         // all skipped.
         icon = null;
         imageUri = null;
         representation = null;
         progress = null;
         background = null;
         title = null;
         presenter = null;
      }

      if ((dirty & 128L) != 0L) {
         // Listeners are final, so they are attached only on a full invalidation.
         this.cardView.setOnClickListener(this.cardClickListener);
         this.thumbnail.setOnClickListener(this.thumbnailClickListener);
      }

      if ((dirty & 208L) != 0L) {
         this.separator.setBackground(background);
      }

      if ((dirty & 194L) != 0L) {
         // The representation text is written to titleText, while the title field goes to
         // subtitleView below.
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, representation);
      }

      if ((dirty & 193L) != 0L) {
         // Both adapters receive the same URI, and loadImage also gets the item's presenter, which
         // is null without an item.
         ViewBindingAdapter.bindImageUri(this.imageView, imageUri);
         ImageBindingAdapters.loadImage(this.imageView, imageUri, presenter, true, null, null, null, null, false);
      }

      if ((dirty & 224L) != 0L) {
         this.thumbnail.setImageDrawable(icon);
      }

      if ((dirty & 196L) != 0L) {
         // Progress is applied to the thumbnail after its icon is set.
         ViewBindingAdapter.setProgress(this.thumbnail, progress);
      }

      if ((dirty & 200L) != 0L) {
         androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, title);
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (this.dirtyFlags == 0L) {
            return false;
         }
      }
      return true;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.dirtyFlags = 128L;
      }
      this.requestRebind();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed = false;
      if (localFieldId != 0) {
         if (localFieldId != 1) {
            if (localFieldId != 2) {
               if (localFieldId != 3) {
                  if (localFieldId != 4) {
                     if (localFieldId != 5) {
                        return false;
                     } else {
                        androidx.lifecycle.LiveData liveData = (androidx.lifecycle.LiveData) object;
                        if (fieldId == 0) {
                           synchronized (this) {
                              this.dirtyFlags |= 32L;
                           }
                           changed = true;
                        }
                        return changed;
                     }
                  } else {
                     androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                     return this.onChangeField4(fieldId);
                  }
               } else {
                  androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
                  return this.onChangeIcon(fieldId);
               }
            } else {
               androidx.lifecycle.MediatorLiveData liveData = (androidx.lifecycle.MediatorLiveData) object;
               return this.onChangeSubtitle(fieldId);
            }
         } else {
            androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
            return this.onChangeTitle(fieldId);
         }
      } else {
         androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) object;
         return this.onChangeImageUri(fieldId);
      }
   }

   public SubmissionItemCardBinding(androidx.databinding.DataBindingComponent component, View root) {
      // mapBindings collects 8 views; the two in VIEW_ID_MAP land at slots 6 and 7.
      this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 8, null, VIEW_ID_MAP));
   }

   // Maps the layout's views once and hands them to the base binding.
   private SubmissionItemCardBinding(androidx.databinding.DataBindingComponent component, View root, Object[] bindings) {
      // Slots 2 to 6 go to the base class; slots 0 and 1 are kept here.
      super(component, root, (TextView) bindings[5], (ImageView) bindings[4], (View) bindings[6], (ImageView) bindings[2], (TextView) bindings[3], 0);
      Guideline guideline = (Guideline) bindings[7];
      this.cardView = (CardView) bindings[0];
      // Each mapped view's tag is cleared once its slot has been read.
      this.cardView.setTag(null);
      this.separator = (View) bindings[1];
      this.separator.setTag(null);
      this.titleText.setTag(null);
      this.imageView.setTag(null);
      this.thumbnail.setTag(null);
      this.subtitleView.setTag(null);
      this.setRootTag(root);
      // These callback ids are what handleClick tests: 1 is the card and 2 the thumbnail.
      this.thumbnailClickListener = new ClickListener(this, 2);
      this.cardClickListener = new ClickListener(this, 1);
      // Makes the first pass bind every value and attach the listeners.
      this.invalidateAll();
   }

   @Override
   public final boolean setVariable(int variableId, Object bindableItem) {
      this.item = (SubmissionInMapBindItem) bindableItem;
      synchronized (this) {
         this.dirtyFlags |= 64L;
      }
      this.notifyPropertyChanged(5);
      this.requestRebind();
      return true;
   }

   /**
    * Bit 16 re-applies the separator background; like the other helpers, it sets its bit only for
    * property id 0.
    */
   public final boolean onChangeField4(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 16L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 8 is the title field shown in subtitleView.
    */
   public final boolean onChangeIcon(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 8L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 1 reloads the image together with the presenter.
    */
   public final boolean onChangeImageUri(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 1L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 4 is the progress LiveData registered under local id 2.
    */
   public final boolean onChangeSubtitle(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 4L;
            return true;
         }
      }
      return false;
   }

   /**
    * Bit 2 is the representation text shown in titleText.
    */
   public final boolean onChangeTitle(int fieldId) {
      if (fieldId == 0) {
         synchronized (this) {
            this.dirtyFlags |= 2L;
            return true;
         }
      }
      return false;
   }

   @Override
   public final void handleClick(View view, int callbackId) {
      if (callbackId != 1) {
         if (callbackId == 2) {
            SubmissionItemBindItem bindItem = this.item;
            if (bindItem != null) {
               bindItem.showError(getRoot().getContext());
            }
         }
      } else {
         SubmissionItemBindItem bindItem = this.item;
         if (bindItem != null) {
            bindItem.notifyClicked();
         }
      }
   }

   static {
      // The remaining slots are filled by mapBindings from the layout's tags.
      VIEW_ID_MAP.put(R.id.view_submission_item_card_map_separator, 6);
      VIEW_ID_MAP.put(R.id.view_submission_item_card_map_guideline, 7);
   }
}
