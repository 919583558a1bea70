/*
 * Binds a read-only field row (clear button, icon, text, left border, container) to a
 * NoInlineListItemView and three of its observables. The editable state is local field 0 and dirty
 * bit 1, the icon uri is field 1 and bit 2, and the error text is field 2 and bit 4. setVariable
 * adds bit 8, and invalidateAll sets bit 0x10. executeBindings takes the bits under the lock,
 * clears them, and recomputes and applies each group of values only when a bit in that group's
 * mask is set. The editable state drives the clear button's visibility, the text color and whether
 * the container is enabled. The error text chooses the container background.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;
import adapters.IconBindingAdapters;
import com.squareup.picasso.Picasso;
import app.editor.listitem.NoInlineListItemView;
import app.mlkit.tasks.ViewExtensions;
import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.R;

public final class FieldItemBinding3 extends NoInlineListItemBinding implements ClickListener.ClickHandler {
    /**
     * Starts at -1 until invalidateAll in the constructor sets exactly 0x10.
     */
    public long dirtyFlags = -1L;
    /**
     * Source id 2, attached to the clear button; handleClick runs selectionHandler for it.
     */
    public final ClickListener clickHandlerListener1;
    /**
     * Source id 1, attached to the container; handleClick runs clickHandler for it.
     */
    public final ClickListener clickHandlerListener;

    public FieldItemBinding3(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings gathers 5 views: index 4 is the clear button, 3 the icon, 2 the text, 1 the
        // left border and 0 the container.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, null, null));
    }

    private FieldItemBinding3(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        super(dataBindingComponent, view, (ImageButton) objArr[4], (ImageView) objArr[3], (AppCompatTextView) objArr[2], (View) objArr[1], (ConstraintLayout) objArr[0]);
        ((ImageButton) this.clear).setTag(null);
        ((ImageView) this.icon).setTag(null);
        ((AppCompatTextView) this.text).setTag(null);
        ((View) this.leftBorder).setTag(null);
        ((ConstraintLayout) this.top).setTag(null);
        this.setRootTag(view);
        this.clickHandlerListener1 = new ClickListener(this, 2);
        this.clickHandlerListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    // Local field 0: editable state, 1: icon uri, 2: error text.
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids above 2 return false. For each field only fieldId 0, a whole-value change, sets a
        // bit.
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                if (localFieldId != 2) {
                    return false;
                }
                // The error-text case sets bit 4 inline instead of through a helper like the other
                // two.
                ObservableField<String> observableString = (ObservableField) object;
                if (fieldId != 0) {
                    return false;
                }
                synchronized (this) {
                    this.dirtyFlags |= 4;
                }
                return true;
            }
            ObservableField<Uri> value = (ObservableField) object;
            return onChangeValueObservable(fieldId);
        }
        ObservableBoolean editableObservable = (ObservableBoolean) object;
        return onChangeStateObservable(fieldId);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Stores the value as the view model for any variableId. Bit 8 makes the next pass re-read
        // everything that comes from the item.
        this.viewModel = (NoInlineListItemView) variable;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
        return true;
    }

    /**
     * Sets bit 1 when the whole editable observable changed.
     */
    public final boolean onChangeStateObservable(int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    /**
     * Sets bit 2 when the whole icon-uri observable changed.
     */
    public final boolean onChangeValueObservable(int n) {
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    @Override
    public final void handleClick(View view, int sourceId) {
        // With no view model bound, either click does nothing.
        switch (sourceId) {
            case 2:
                NoInlineListItemView clearTarget = (NoInlineListItemView) this.viewModel;
                if (clearTarget != null) {
                    clearTarget.selectionHandler.invoke();
                }
                break;
            case 1:
                NoInlineListItemView clickTarget = (NoInlineListItemView) this.viewModel;
                if (clickTarget != null) {
                    clickTarget.clickHandler.invoke();
                }
        }

    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        NoInlineListItemView listItemView = (NoInlineListItemView) this.viewModel;
        Drawable drawable = null;
        String errorText = null;
        int textColor;
        int level;
        boolean notEditable;
        boolean noImage;
        Picasso imageLoadState;
        Uri iconUri;
        boolean hasUrl;
        boolean editable;
        String name;
        // 0x1F covers all five bits. If none is set, every value keeps its default and no view is
        // touched.
        if ((0x1FL & l) != 0L) {
            // 0x19 is an editable change (1), a new item (8) or a full bind (0x10). Example:
            // setVariable alone gives l = 8, and 8 & 0x19 = 8, so the editable state is re-read.
            long stateFlags = l & 0x19L;
            if (stateFlags != 0L) {
                ObservableBoolean editableState;
                if (listItemView != null) {
                    editableState = listItemView.editable;
                } else {
                    editableState = null;
                }
                // Registering local field 0 links this observable's changes to onFieldChange. A
                // null value drops the earlier registration.
                this.updateRegistration(0, editableState);
                if (editableState != null) {
                    editable = editableState.get();
                } else {
                    editable = false;
                }
                if (stateFlags != 0L) {
                    l |= editable ? 64L : 32L;
                }
                // Editable rows get white text and others the primary text color. Example:
                // editable true gives the white color int.
                textColor = ViewDataBinding.getColorFromResource((AppCompatTextView) this.text, editable ? R.color.white : R.color.primaryTextColor);
            } else {
                editable = false;
                textColor = 0;
            }
            // 0x1A is an icon-uri change (2), a new item or a full bind. Picasso is fetched from
            // Koin whenever an item is bound.
            if ((l & 0x1AL) != 0L) {
                ObservableField iconUriField;
                if (listItemView != null) {
                    iconUriField = listItemView.getIconUri();
                    imageLoadState = org.koin.java.KoinJavaComponent.get(Picasso.class);
                } else {
                    imageLoadState = null;
                    iconUriField = null;
                }
                this.updateRegistration(1, iconUriField);
                iconUri = iconUriField != null ? (Uri) iconUriField.get() : null;
            } else {
                imageLoadState = null;
                iconUri = null;
            }
            // 0x18: level, name, url and image flags come straight from the item, not from
            // observables, so only a new item or a full bind refreshes them.
            if ((l & 0x18L) != 0L) {
                ListItem listItem;
                boolean isEditable;
                if (listItemView != null) {
                    level = listItemView.getLevel();
                    listItem = listItemView.listItem3;
                    isEditable = listItemView.showError;
                } else {
                    listItem = null;
                    isEditable = false;
                    level = 0;
                }
                boolean hasImage;
                if (listItem != null) {
                    hasUrl = listItem.hasUrl();
                    name = listItem.getName();
                    hasImage = listItem.getHasImage();
                } else {
                    name = null;
                    hasImage = false;
                    hasUrl = false;
                }
                // Both flags are negations used for the icon's visibility: notEditable of
                // showError and noImage of the item's image flag.
                notEditable = !isEditable;
                noImage = !hasImage;
            } else {
                name = null;
                noImage = false;
                notEditable = false;
                level = 0;
                hasUrl = false;
            }
            // 0x1C is an error-text change (4), a new item or a full bind.
            long errorFlags = l & 0x1CL;
            if (errorFlags != 0L) {
                ObservableField errorTextField;
                if (listItemView != null) {
                    errorTextField = listItemView.errorText;
                } else {
                    errorTextField = null;
                }
                this.updateRegistration(2, errorTextField);
                if (errorTextField != null) {
                    errorText = (String) errorTextField.get();
                }
                // Any non-null string counts as an error and picks the error background. Example:
                // "" gives hasError true; null picks the normal background.
                boolean hasError = errorText != null;
                if (errorFlags != 0L) {
                    l |= hasError ? 256L : 128L;
                }
                drawable = AppCompatResources.getDrawable(((ConstraintLayout) this.top).getContext(),
                        hasError ? R.drawable.field_read_only_error_background : R.drawable.field_read_only_background);
            }
        } else {
            name = null;
            drawable = null;
            iconUri = null;
            imageLoadState = null;
            hasUrl = false;
            textColor = 0;
            editable = false;
            noImage = false;
            notEditable = false;
            level = 0;
        }
        // Bit 0x10 is only set by invalidateAll, i.e. on the first full bind.
        if ((0x10L & l) != 0L) {
            ((ImageButton) this.clear).setOnClickListener(this.clickHandlerListener1);
            // The clear button's icon is the fixed white "faw_times_circle", so it is set only on
            // this pass.
            ImageButton button = (ImageButton) this.clear;
            IconBindingAdapters.setIcon(button, "faw_times_circle", getColorFromResource(button, R.color.white));
            ((ConstraintLayout) this.top).setOnClickListener(this.clickHandlerListener);
        }
        // Applied on bit 1, 8 or 0x10: the clear button is visible and the container enabled only
        // while editable.
        if ((l & 0x19L) != 0L) {
            ViewBindingAdapter.setVisible((ImageButton) this.clear, editable);
            ((AppCompatTextView) this.text).setTextColor(textColor);
            ((ConstraintLayout) this.top).setEnabled(editable);
        }
        if ((0x18L & l) != 0L) {
            // Icon visibility depends on two flags: noImage goes to setGone and notEditable goes
            // to setInvisible.
            ViewBindingAdapter.setGone((ImageView) this.icon, noImage);
            ViewBindingAdapter.setInvisible((ImageView) this.icon, notEditable);
            ViewExtensions.setLinkStyle((AppCompatTextView) this.text, hasUrl);
            TextViewBindingAdapter.setText((AppCompatTextView) this.text, name);
            // setBackgroundTintList needs API 21. level is used directly as the ARGB color int.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                ((View) this.leftBorder).setBackgroundTintList(ColorStateList.valueOf(level));
            }
        }
        // Reloads the image on an icon-uri change, a new item or a full bind.
        if ((0x1AL & l) != 0L) {
            ImageBindingAdapters.loadImage((ImageView) this.icon, iconUri, imageLoadState, false, null, null, null, null, false);
        }
        // drawable is non-null here, because this mask is the same one under which it was resolved
        // above.
        if ((l & 0x1CL) != 0L) {
            ((ConstraintLayout) this.top).setBackground(drawable);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from an observable, the variable or invalidateAll, counts as pending.
            if (this.dirtyFlags != 0L) return true;
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces pending bits with 0x10. That bit falls in every mask above, so the next
            // pass rebuilds all views and attaches the listeners.
            this.dirtyFlags = 16L;
        }
        this.requestRebind();
    }
}
