/*
 * Binds one SelectionListItemView to a list-row layout and pushes its state into the row's views.
 * Observable fields of the item are registered in slots 0 to 4 during executeBindings, and their
 * changes come back through onFieldChange as dirty bits 1, 2, 4, 8 and 16. Bit 32 means a new item
 * was set and bit 64 means a full invalidate. executeBindings reads and clears these bits under
 * the lock, then updates only the views whose masks match. A click on hintView reaches
 * handleClick, which may toggle the item's expandable flag before calling its bindAction.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.Guideline;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.R;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.elvotia.air.editor.common.components.CheckableTextView;
import com.google.android.material.chip.Chip;
import com.mikepenz.iconics.view.IconicsImageView;

import app.editor.listitem.SelectionListItemView;
import app.ui.StateKt;
import app.ui.icons.IconFactory;
import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;

public final class ListItemBindingImpl extends BaseEntryBinding implements ClickListener.ClickHandler {
    /**
     * Passed to mapBindings so the guideline_middle view lands in slot 7 of the 8-slot view array.
     */
    public static final SparseIntArray viewIndices = new SparseIntArray();
    /**
     * Built with this binding as its ClickHandler; executeBindings attaches it to hintView on each
     * pass that carries bit 64.
     */
    public final ClickListener clickHandler;
    /**
     * Bits 1, 2, 4, 8 and 16 follow registration slots 0 to 4, bit 32 marks a new bound item and
     * bit 64 a full invalidate; every read and write is done under synchronized (this).
     */
    public long dirtyFlags;

    static {
        viewIndices.put(R.id.guideline_middle, 7);
    }

    public ListItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Eight slots: indices 0 to 6 are the views passed to super, and index 7 is the guideline.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 8, null, viewIndices));
    }

    private ListItemBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The super arguments are in a different order from the array, so stateBadge comes from
        // slot 5, labelView from 2, hintView from 0, menuView from 4, clearButton from 6,
        // valueView from 3 and deleteButton from 1.
        super(dataBindingComponent, view, (Chip) views[5], (ImageView) views[2], (CheckableConstraintLayout) views[0], (CheckableTextView) views[4], (IconicsImageView) views[6], (CheckableTextView) views[3], (View) views[1]);
        // The guideline at index 7 has no field of its own.
        Guideline guideline = (Guideline) views[7];
        // All bits are set while the fields are wired. invalidateAll() at the end replaces this with bit 64
        // alone.
        this.dirtyFlags = -1;
        ((Chip) this.stateBadge).setTag(null);
        ((ImageView) this.labelView).setTag(null);
        ((CheckableConstraintLayout) this.hintView).setTag(null);
        ((CheckableTextView) this.menuView).setTag(null);
        ((IconicsImageView) this.clearButton).setTag(null);
        ((CheckableTextView) this.valueView).setTag(null);
        this.deleteButton.setTag(null);
        setRootTag(view);
        // Assigned before invalidateAll(), so the bit-64 pass in n() attaches a non-null listener to hintView.
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        boolean z = false;
        switch (i) {
            case 0:
                return onChangeItemSelected(i2);
            case 1:
                return onChangeItemName(i2);
            case 2:
                return onChangeItemIcon(i2);
            case 3:
                return onChangeItemStatus(i2);
            case 4:
                androidx.databinding.ObservableBoolean observableBoolean = (androidx.databinding.ObservableBoolean) obj;
                if (i2 == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 16;
                    }
                    z = true;
                }
                return z;
            default:
                return false;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        this.boundItem = (SelectionListItemView) item;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Sets bit 8, which is the slot-3 registration for the icon URI field; it is reached from
     * onFieldChange case 3.
     */
    public final boolean onChangeItemStatus(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * Sets bit 2, which is the slot-1 registration for the selected field.
     */
    public final boolean onChangeItemName(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Sets bit 4, which is the slot-2 registration for the icon field.
     */
    public final boolean onChangeItemIcon(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Sets bit 1, which is the slot-0 registration for the title field.
     */
    public final boolean onChangeItemSelected(int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public final void handleClick(View view, int i) {
        SelectionListItemView selectionListItemView = (SelectionListItemView) this.boundItem;
        if (selectionListItemView != null) {
            if (!StateKt.getFlag(selectionListItemView.selected)) {
                androidx.databinding.ObservableBoolean expandable = selectionListItemView.expandable;
                expandable.set(!StateKt.getFlag(expandable));
            }
            selectionListItemView.bindAction.invoke(selectionListItemView);
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SelectionListItemView selectionListItemView = (SelectionListItemView) this.boundItem;
        String title;
        int level;
        String badgeText;
        boolean notEditable;
        boolean noImage;
        boolean expanded;
        boolean selected;
        com.mikepenz.iconics.typeface.IIcon icon;
        Uri iconUri;
        com.squareup.picasso.Picasso imageLoadState;
        String name;
        boolean hasBadge;
        // Each mask is 64 | 32 plus the bit of the field it reads. For example, 97 is 64 + 32 + 1,
        // so title is re-read after a full invalidate, a new item, or a title-field change, and
        // not otherwise.
        if ((j & 127) != 0) {
            if ((j & 97) != 0) {
                androidx.databinding.ObservableField titleField = selectionListItemView != null ? selectionListItemView.title : null;
                updateRegistration(0, titleField);
                title = titleField != null ? (String) titleField.get() : null;
            } else {
                title = null;
            }
            // Starts true and is cleared only inside the 96 branch when searchText is null or
            // empty; for searchText "ab" the length is 2, so the badge stays visible.
            hasBadge = true;
            if ((j & 98) != 0) {
                androidx.databinding.ObservableBoolean selectedField = selectionListItemView != null ? selectionListItemView.selected : null;
                updateRegistration(1, selectedField);
                selected = selectedField != null ? selectedField.get() : false;
            } else {
                selected = false;
            }
            if ((j & 100) != 0) {
                androidx.databinding.ObservableField iconField = selectionListItemView != null ? selectionListItemView.icon : null;
                updateRegistration(2, iconField);
                icon = iconField != null ? (com.mikepenz.iconics.typeface.IIcon) iconField.get() : null;
            } else {
                icon = null;
            }
            if ((j & 104) != 0) {
                androidx.databinding.ObservableField iconUriField;
                if (selectionListItemView != null) {
                    iconUriField = selectionListItemView.getIconUri();
                    // The Picasso instance is looked up from Koin only when an item is bound; with
                    // no item both the URI and the loader stay null.
                    imageLoadState = org.koin.java.KoinJavaComponent.get(com.squareup.picasso.Picasso.class);
                } else {
                    iconUriField = null;
                    imageLoadState = null;
                }
                updateRegistration(3, iconUriField);
                iconUri = iconUriField != null ? (Uri) iconUriField.get() : null;
            } else {
                iconUri = null;
                imageLoadState = null;
            }
            if ((j & 96) != 0) {
                ListItem listItem;
                boolean isEditable;
                if (selectionListItemView != null) {
                    level = selectionListItemView.getLevel();
                    listItem = selectionListItemView.listItem4;
                    badgeText = selectionListItemView.searchText;
                    isEditable = selectionListItemView.showError;
                } else {
                    badgeText = null;
                    isEditable = false;
                    level = 0;
                    listItem = null;
                }
                boolean hasImage;
                if (listItem != null) {
                    name = listItem.getName();
                    hasImage = listItem.getHasImage();
                } else {
                    hasImage = false;
                    name = null;
                }
                // A null searchText counts as length 0, so a null value hides the badge the same
                // way an empty string does.
                int length = badgeText != null ? badgeText.length() : 0;
                notEditable = !isEditable;
                noImage = !hasImage;
                if (length <= 0) {
                    hasBadge = false;
                }
            } else {
                hasBadge = false;
                badgeText = null;
                notEditable = false;
                level = 0;
                noImage = false;
                name = null;
            }
            if ((j & 112) != 0) {
                androidx.databinding.ObservableBoolean expandable = selectionListItemView != null ? selectionListItemView.expandable : null;
                updateRegistration(4, expandable);
                expanded = expandable != null ? expandable.get() : false;
            } else {
                expanded = false;
            }
        } else {
            expanded = false;
            name = null;
            title = null;
            hasBadge = false;
            badgeText = null;
            notEditable = false;
            level = 0;
            noImage = false;
            selected = false;
            icon = null;
            iconUri = null;
            imageLoadState = null;
        }
        // Every value used here is read only when bit 32 or 64 is set, so a field-only change such
        // as bit 2 leaves the badge, label visibility, name and tint as they were.
        if ((j & 96) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((Chip) this.stateBadge, badgeText);
            ViewBindingAdapter.setVisible((Chip) this.stateBadge, hasBadge);
            ViewBindingAdapter.setInvisible((ImageView) this.labelView, notEditable);
            ViewBindingAdapter.setGone((ImageView) this.labelView, noImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((CheckableTextView) this.menuView, name);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                // The level integer is used directly as the color value of the tint list, and the
                // tint is skipped below API 21.
                this.deleteButton.setBackgroundTintList(ColorStateList.valueOf(level));
            }
        }
        if ((j & 104) != 0) {
            ImageBindingAdapters.loadImage((ImageView) this.labelView, iconUri, imageLoadState, false, null, null, null, null, false);
        }
        // The listener is attached only on a full invalidate, which happens in the constructor
        // after clickHandler is assigned.
        if ((j & 64) != 0) {
            ((CheckableConstraintLayout) this.hintView).setOnClickListener(this.clickHandler);
        }
        // hintView, menuView and valueView all follow the same expanded value, so they check and
        // uncheck together.
        if ((j & 112) != 0) {
            ((CheckableConstraintLayout) this.hintView).setChecked(expanded);
            ((CheckableTextView) this.menuView).setChecked(expanded);
            ((CheckableTextView) this.valueView).setChecked(expanded);
        }
        if ((j & 100) != 0) {
            IconicsImageView iconView = (IconicsImageView) this.clearButton;
            com.mikepenz.iconics.IconicsDrawable drawable;
            if (icon != null) {
                Context context = iconView.getContext();
                // A null icon clears the drawable; otherwise the icon is drawn at size 20 with the
                // defaultText color.
                drawable = IconFactory.createIcon(context, icon, null, R.color.defaultText, 0, 20);
            } else {
                drawable = null;
            }
            iconView.setIcon(drawable);
        }
        if ((98 & j) != 0) {
            ViewBindingAdapter.setVisible((IconicsImageView) this.clearButton, selected);
        }
        if ((j & 97) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((CheckableTextView) this.valueView, title);
            // Both the text and the visibility of valueView follow title, so a null or empty title
            // leaves the view hidden by setVisibleIfNotEmpty.
            ViewBindingAdapter.setVisibleIfNotEmpty((CheckableTextView) this.valueView, title);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 64;
        }
        requestRebind();
    }
}
