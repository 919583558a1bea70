/*
 * Binds a read-only list row (image, checkable title, container and left border) to a
 * ReadOnlyListItemView. setVariable sets dirty bit 2, a whole-value change of the item's icon-uri
 * observable sets bit 1, and invalidateAll sets bit 4. executeBindings takes a snapshot of the
 * bits under the lock, clears them, and updates only the views whose inputs are covered by the set
 * bits. The image is loaded through ImageBindingAdapters with a Picasso instance fetched from
 * Koin, and the left border is tinted with the item's level. A click on the container goes through
 * handleClick to the item's onClick.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;
import com.squareup.picasso.Picasso;
import app.editor.listitem.ReadOnlyListItemView;
import app.mlkit.tasks.ViewExtensions;
import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.common.components.CheckableTextView;

public final class CheckableListItemBinding extends ItemViewBinding2 implements ClickListener.ClickHandler {
    /**
     * Starts at -1 so that every bit reads as dirty until invalidateAll replaces it with 4 at the
     * end of the constructor.
     */
    public long dirtyFlags = -1L;
    public final ClickListener clickHandlerListener;
    public final View checkableListItemImage;
    public final View checkableListItem;
    public final View checkableListItemTitle;
    public final View leftBorder;

    public CheckableListItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers 4 views: index 3 is the image, 0 the container, 1 the title and 2
        // the left border.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, null, null));
    }

    private CheckableListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ImageView) bindings[3], (ConstraintLayout) bindings[0], (CheckableTextView) bindings[1], (View) bindings[2]);
        // Named aliases for the parent's slots; the setTag calls below cast them back to their
        // widget types.
        checkableListItemImage = (View) slotOne;
        checkableListItem = (View) slotTwo;
        checkableListItemTitle = (View) slotThree;
        leftBorder = slotFour;
        ((ImageView) this.checkableListItemImage).setTag(null);
        ((ConstraintLayout) this.checkableListItem).setTag(null);
        ((CheckableTextView) this.checkableListItemTitle).setTag(null);
        this.leftBorder.setTag(null);
        this.setRootTag(view);
        // Source id 1 is the only one, so handleClick does not switch on it.
        this.clickHandlerListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    // Local field 0 is the icon uri.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = false;
        // Only local field 0 is ever registered, in executeBindings, so any other id is reported
        // as unchanged.
        if (localFieldId != 0) {
            return false;
        }
        ObservableField iconUriField = (ObservableField) object;
        // fieldId 0 means the whole observable changed; changes to single properties of it are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the item variable is taken; any other id returns false and leaves the state
        // unchanged.
        if (variableId != com.elvotia.air.editor.BR.item) {
            return false;
        }
        this.viewModel = (ReadOnlyListItemView) variable;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
        return true;
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        ReadOnlyListItemView item = (ReadOnlyListItemView) this.viewModel;
        // With no item bound, a click does nothing.
        if (item != null) {
            item.onClick.invoke();
        }

    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        ReadOnlyListItemView item = (ReadOnlyListItemView) this.viewModel;
        boolean isEditable;
        int level;
        ListItem listItem;
        Picasso imageLoadState;
        Uri iconUri;
        String name;
        boolean hasUrl;
        // Mask 7 covers an icon-uri change (1), a new item (2) and a full bind (4). Any of them
        // re-reads the icon observable.
        if ((l & 7L) != 0L) {
            // Bits 2 and 4 mean the item itself may differ, so level, name, url flag and showError
            // are read again.
            long itemFlags = l & 6L;
            if (itemFlags != 0L) {
                if (item != null) {
                    isEditable = item.showError;
                    level = item.getLevel();
                    listItem = item.listItem5;
                } else {
                    isEditable = false;
                    level = 0;
                    listItem = null;
                }
                // Records showError as bit 0x10 when true and bit 8 when false, for the showImage
                // test below. Example: showError true gives l |= 0x10.
                if (itemFlags != 0L) {
                    if (isEditable) {
                        l |= 0x10L;
                    } else {
                        l |= 8L;
                    }
                }
                if (listItem != null) {
                    name = listItem.getName();
                    hasUrl = listItem.hasUrl();
                } else {
                    name = null;
                    hasUrl = false;
                }
            } else {
                isEditable = false;
                level = 0;
                listItem = null;
                name = null;
                hasUrl = false;
            }
            ObservableField iconUriField;
            if (item != null) {
                iconUriField = item.getIconUri();
                // Picasso is fetched from Koin on every rebind that has an item, and is left null
                // when there is none.
                imageLoadState = org.koin.java.KoinJavaComponent.get(Picasso.class);
            } else {
                imageLoadState = null;
                iconUriField = null;
            }
            // Registering local field 0 again moves the listener from an earlier item's icon
            // observable to this one's, or drops it when the field is null.
            this.updateRegistration(0, iconUriField);
            if (iconUriField != null) {
                iconUri = (Uri) iconUriField.get();
            } else {
                iconUri = null;
            }
        } else {
            name = null;
            hasUrl = false;
            isEditable = false;
            level = 0;
            listItem = null;
            iconUri = null;
            imageLoadState = null;
        }
        // The image shows only if bit 0x10 was set and the list item has an image. Example:
        // showError true and hasImage true with bit 2 set gives true. An icon-uri-only change
        // leaves itemFlags 0, so the value is forced to false, but in that case it is not applied.
        boolean showImage = (0x10L & l) != 0L && listItem != null ? listItem.getHasImage() : false;
        long itemFlags = l & 6L;
        if (itemFlags == 0L || !isEditable) {
            showImage = false;
        }
        if (itemFlags != 0L) {
            ViewBindingAdapter.setVisible((ImageView) this.checkableListItemImage, showImage);
            ViewExtensions.setLinkStyle((CheckableTextView) this.checkableListItemTitle, hasUrl);
            TextViewBindingAdapter.setText((CheckableTextView) this.checkableListItemTitle, name);
            // setBackgroundTintList needs API 21. level is used directly as the ARGB color int.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                this.leftBorder.setBackgroundTintList(ColorStateList.valueOf(level));
            }
        }
        // The image is reloaded on any of the three bits, so a new icon uri alone still refreshes
        // it.
        if ((7L & l) != 0L) {
            ImageBindingAdapters.loadImage((ImageView) this.checkableListItemImage, iconUri, imageLoadState, false, null, null, null, null, false);
        }
        // Bit 4 is only set by invalidateAll, i.e. on the first full bind.
        if ((l & 4L) != 0L) {
            ((ConstraintLayout) this.checkableListItem).setOnClickListener(this.clickHandlerListener);
            ((CheckableTextView) this.checkableListItemTitle).setEnabled(false);
            ((CheckableTextView) this.checkableListItemTitle).setChecked(true);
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

    /**
     * Replaces any pending bits with 4. Bit 4 falls in both the 6 and 7 masks, so the next pass
     * rebuilds every view.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        this.requestRebind();
    }
}
