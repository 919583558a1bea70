/*
 * Binds a SubmissionRelationBindItem to a checkable row with title, subtitle, representation text,
 * image, status icon and delete icon. Five observable fields and one LiveData on the item are
 * registered as local fields 0 to 5, each setting its own dirty bit; setVariable sets bit 6 and
 * invalidateAll sets bit 7. executeBindings takes the flags and clears them, reads again only the
 * sources whose masks match, and updates just the views those bits touch. Row clicks, long presses
 * and delete clicks go back to the bound item through listener ids 1, 2 and 3.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;

import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.elvotia.air.editor.common.components.CheckableTextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import app.submission.ui.SubmissionItemBindItem;
import app.submission.ui.SubmissionRelationBindItem;

import app.editor.fields.ImageBindingAdapters;

import com.squareup.picasso.Picasso;

import androidx.databinding.adapters.TextViewBindingAdapter;

import callback.ClickListener;
import callback.ItemLongClickHandler;

public final class SelectableItemBinding2 extends SelectableItemBindingBase implements ClickListener.ClickHandler, ItemLongClickHandler.ItemLongClickListener {
    public final ClickListener clickListener;

    public final ItemLongClickHandler longClickListener;

    public final ClickListener deleteListener;

    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces this with bit 7 alone.
     */
    public long dirtyFlags = -1L;

    public SelectableItemBinding2(DataBindingComponent bindingComponent, View root) {
        // There are seven slots and no includes, and slot 0 is cast to the
        // CheckableConstraintLayout row.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, null));
    }

    private SelectableItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatTextView) bindings[4],
                (ImageView) bindings[6], (CheckableTextView) bindings[5],
                (ImageView) bindings[2], (ImageView) bindings[1],
                (CheckableTextView) bindings[3], (CheckableConstraintLayout) bindings[0]);
        ((AppCompatTextView) subtitleView).setTag(null);
        ((ImageView) imageView).setTag(null);
        ((CheckableTextView) representationView).setTag(null);
        deleteView.setTag(null);
        ((ImageView) statusView).setTag(null);
        ((CheckableTextView) titleView).setTag(null);
        ((CheckableConstraintLayout) itemLayout).setTag(null);

        // The tags mapBindings used are cleared above so they do not stay on the views, and
        // setRootTag links this binding to its root.
        setRootTag(root);

        // These ids are what handleClick and onLongClick switch on: 3 for the delete icon, 1 for
        // the row and 2 for a long press.
        deleteListener = new ClickListener(this, 3);
        clickListener = new ClickListener(this, 1);
        longClickListener = new ItemLongClickHandler(this, 2);

        // Bit 7 is in every mask in executeBindings, so the first pass binds every view and
        // attaches the three listeners.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // There is no variableId check: any id is taken as the item, which must be a
        // SubmissionRelationBindItem or null. Bit 6 is in every mask except 128, so all data views
        // rebind but the listeners are not attached again.
        boundData = (SubmissionRelationBindItem) item;

        synchronized (this) {
            dirtyFlags |= 1 << 6;
        }

        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n sets bit n for n from 0 to 5, and only when fieldId is 0. executeBindings
        // registers field 0 as imageUri, 1 as representationText, 2 as statusColorInt, 3 as
        // titleText, 4 as selected and 5 as the icon LiveData.
        switch (localFieldId) {
            case 0:
                return onChangeItemTitle(fieldId);
            case 1:
                return onChangeItemImage(fieldId);
            case 2:
                return onChangeItemSubtitle(fieldId);
            case 3:
                return onChangeItemColor(fieldId);
            case 4:
                return onChangeItemSelected(fieldId);
            case 5:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 5;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    public final boolean onChangeItemTitle(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 0;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeItemImage(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 1;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeItemSubtitle(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 2;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeItemColor(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 3;
                }
                return true;
        }
        return false;
    }

    public final boolean onChangeItemSelected(int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    dirtyFlags |= 1 << 4;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void handleClick(View view, int listenerId) {
        // Id 1 is the row click and id 3 the delete icon, and other ids fall through; both do
        // nothing when no item is bound.
        switch (listenerId) {
            case 1: {
                final SubmissionItemBindItem item = (SubmissionRelationBindItem) boundData;
                if (item != null) {
                    item.notifyClicked();
                }
                break;
            }
            case 3: {
                final SubmissionItemBindItem item = (SubmissionRelationBindItem) boundData;
                if (item != null) {
                    item.showError(getRoot().getContext());
                }
                break;
            }
        }
    }

    @Override
    public final boolean onLongClick(View view, int listenerId) {
        // Returns true only when an item is bound, so only then is the long press consumed;
        // otherwise it is left unhandled.
        final SubmissionItemBindItem item = (SubmissionRelationBindItem) boundData;
        if (item != null) {
            item.notifyLongClicked();
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults stand when a source is absent: null uri and texts, no Picasso, color 0
        // and not selected.
        Uri imageUriValue = null;
        int statusColorIntValue = 0;
        boolean selectedValue = false;

        Drawable deleteImageValue = null;

        Picasso picassoValue = null;

        CharSequence representationTextValue = null;

        String subtitleValue = null;

        CharSequence titleTextValue = null;

        // Mask 255 covers bits 0 to 7, so this block runs whenever anything is dirty; each inner
        // mask pairs one source's bit with bits 6 and 7, and 192 has no source bit.
        if ((dirtyFlags & 255) != 0) {
            ObservableField imageUri = null;
            ObservableField statusColorInt = null;
            ObservableBoolean selected = null;
            ObservableField representationText = null;
            ObservableField titleText = null;

            final SubmissionRelationBindItem item = (SubmissionRelationBindItem) boundData;

            final LiveData<Drawable> deleteImage;
            if ((dirtyFlags & 193) != 0) {
                if (item != null) {
                    // The Picasso instance is read under the same mask as imageUri because
                    // loadImage below needs both.
                    imageUri = item.imageUri;
                    picassoValue = item.getPresenter();
                }
                updateRegistration(0, imageUri);
                if (imageUri != null) {
                    imageUriValue = (Uri) imageUri.get();
                }
            }
            if ((dirtyFlags & 224) != 0) {
                if (item != null) {
                    deleteImage = item.getIcon();
                } else {
                    deleteImage = null;
                }
                // The icon is LiveData and not an observable field, so it is registered with
                // updateLiveDataRegistration, and its updates arrive as local field 5.
                updateLiveDataRegistration(5, deleteImage);

                if (deleteImage != null) {
                    deleteImageValue = deleteImage.getValue();
                }
            }
            if ((dirtyFlags & 194) != 0) {
                if (item != null) {
                    representationText = item.representationText;
                }
                updateRegistration(1, representationText);

                if (representationText != null) {
                    representationTextValue = (CharSequence) representationText.get();
                }
            }
            if ((dirtyFlags & 196) != 0) {
                if (item != null) {
                    statusColorInt = item.statusColorInt;
                }
                updateRegistration(2, statusColorInt);

                Integer statusColorIntInteger = null;
                if (statusColorInt != null) {
                    statusColorIntInteger = (Integer) statusColorInt.get();
                }
                // A missing observable or a null value gives color 0.
                statusColorIntValue = statusColorIntInteger != null ? statusColorIntInteger : 0;
            }
            if ((dirtyFlags & 208) != 0) {
                if (item != null) {
                    selected = item.selected;
                }
                updateRegistration(4, selected);

                if (selected != null) {
                    selectedValue = selected.get();
                }
            }
            // The label has no observable behind it, so the subtitle refreshes only when the item
            // is replaced or everything is invalidated.
            if ((dirtyFlags & 192) != 0) {
                if (item != null) {
                    subtitleValue = item.getLabel();
                }
            }
            if ((dirtyFlags & 200) != 0) {
                if (item != null) {
                    titleText = item.titleText;
                }
                updateRegistration(3, titleText);

                if (titleText != null) {
                    titleTextValue = (CharSequence) titleText.get();
                }
            }
        }
        if ((dirtyFlags & 192) != 0) {
            TextViewBindingAdapter.setText((AppCompatTextView) subtitleView, subtitleValue);
        }
        // The uri is applied twice: first through bindImageUri, then through loadImage with the
        // item's Picasso and the editor corner radius.
        if ((dirtyFlags & 193) != 0) {
            ViewBindingAdapter.bindImageUri((ImageView) imageView, imageUriValue);
            ImageView view = (ImageView) imageView;
            float cornerRadius = view.getResources().getDimension(R.dimen.editor_corner_radius);
            ImageBindingAdapters.loadImage(view, imageUriValue, picassoValue, false, null, null, cornerRadius, null, false);
        }

        if ((dirtyFlags & 194) != 0) {
            TextViewBindingAdapter.setText((CheckableTextView) representationView, representationTextValue);
        }
        // For example, when selected fires the flags are 16: 16 & 208 is nonzero while every other
        // inner mask gives 0, so only these three checked states change.
        if ((dirtyFlags & 208) != 0) {
            ((CheckableTextView) representationView).setChecked(selectedValue);
            ((CheckableTextView) titleView).setChecked(selectedValue);
            ((CheckableConstraintLayout) itemLayout).setChecked(selectedValue);
        }
        // The listeners depend on no data, so they are attached only under bit 7, which only
        // invalidateAll sets.
        if ((dirtyFlags & 128) != 0) {
            deleteView.setOnClickListener(deleteListener);
            ((CheckableConstraintLayout) itemLayout).setOnClickListener(clickListener);
            ((CheckableConstraintLayout) itemLayout).setOnLongClickListener(longClickListener);
        }
        // A null drawable clears the delete icon.
        if ((dirtyFlags & 224) != 0) {
            deleteView.setImageDrawable(deleteImageValue);
        }
        if ((dirtyFlags & 196) != 0) {
            // The color filter is applied only when the build SDK is 8 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 8) {
                ((ImageView) statusView).setColorFilter(statusColorIntValue);
            }
        }
        if ((dirtyFlags & 200) != 0) {
            TextViewBindingAdapter.setText((CheckableTextView) titleView, titleTextValue);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L << 7;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // There are no includes, so only this binding's own flags count.
        return false;
    }
}
