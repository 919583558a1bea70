/*
 * Binds a checkable list row to an InlineListItemView: the list item's name and image, an icon
 * loaded through Picasso from an observable URI, a checked state from an observable boolean, and
 * an error border driven by observable error text. Each source owns one dirty bit: 0x1 icon URI,
 * 0x2 editable, 0x4 errorText, 0x8 new model, and 0x10 full invalidation. Observable changes
 * arrive through onFieldChange and model changes through setVariable; both set a bit, and
 * executeBindings then recomputes only the values whose mask overlaps the flags it took. A tap
 * flips the editable field and reports the new value to the item's callback.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;
import app.editor.listitem.InlineListItemView;
import app.ui.StateKt;

import com.elvotia.air.core.entities.ListItem;
import com.elvotia.air.editor.common.components.CheckableConstraintLayout;
import com.elvotia.air.editor.common.components.CheckableTextView;

public final class CheckableItemBinding2 extends ItemViewBinding2 implements ClickListener.ClickHandler {

    public long mDirtyFlags;

    public final ClickListener mCallback;

    public CheckableItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 4 slots: index 0 is the checkable root, 1 the title, 2 the view
        // tinted by the level, and 3 the image.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped once from the layout
    private CheckableItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These argument types select the ItemViewBinding2 constructor that gives the base three
        // observable fields, which matches registrations 0 to 2 below.
        super(bindingComponent, root, (ImageView) bindings[3],
                (CheckableConstraintLayout) bindings[0],
                (CheckableTextView) bindings[1],
                (View) bindings[2]);

        // All bits start set, then invalidateAll() replaces them with 0x10. That bit lies in every mask below,
        // so the first pass runs every block.
        mDirtyFlags = -1L;

        ((ImageView) this.slotOne).setTag(null);
        ((CheckableConstraintLayout) this.slotTwo).setTag(null);
        ((CheckableTextView) this.slotThree).setTag(null);
        this.slotFour.setTag(null);

        setRootTag(root);

        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // These defaults apply when the model or a field is null: no title, a gone and disabled
        // image, tint 0, unchecked, and no error border.
        String itemTitle = null;
        Uri fileUri = null;
        com.squareup.picasso.Picasso picasso = null;
        boolean isItemEditable = false;
        int iconColor = 0;
        boolean shouldHideIcon = false;
        boolean hasNoImage = false;
        boolean isItemSelected = false;
        boolean addErrorBorder = false;
        String itemError = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final InlineListItemView viewModel = (InlineListItemView) this.viewModel;

        // 0x1f is the union of all five bits, so this skips every lookup when no flag was taken.
        if ((dirtyFlags & 0x1fL) != 0) {

            // Mask 0x18 means a new model or full invalidation. These plain model values are not
            // observed, so only those two events refresh them.
            if ((dirtyFlags & 0x18L) != 0) {
                ListItem listItem = null;
                if (viewModel != null) {
                    isItemEditable = viewModel.showError;
                    iconColor = viewModel.getLevel();
                    listItem = viewModel.listItem2;
                }
                // For example, showError false gives shouldHideIcon true, which later disables the
                // image view.
                shouldHideIcon = !isItemEditable;

                boolean hasImage = false;
                if (listItem != null) {
                    itemTitle = listItem.getName();
                    hasImage = listItem.getHasImage();
                }
                hasNoImage = !hasImage;
            }

            if ((dirtyFlags & 0x19L) != 0) {
                androidx.databinding.ObservableField iconUri = null;
                if (viewModel != null) {
                    iconUri = viewModel.getIconUri();
                    // Picasso is fetched from Koin only when a model exists. With no model, both
                    // picasso and fileUri stay null when loadImage runs.
                    picasso = org.koin.java.KoinJavaComponent.get(com.squareup.picasso.Picasso.class);
                }
                // Registration index 0 matches case 0 in onFieldChange. Passing null unregisters
                // the previous model's field, so old observables stop marking this binding dirty.
                updateRegistration(0, iconUri);
                if (iconUri != null) {
                    fileUri = (Uri) iconUri.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                androidx.databinding.ObservableBoolean editableField = null;
                if (viewModel != null) {
                    editableField = viewModel.editable;
                }
                updateRegistration(1, editableField);
                if (editableField != null) {
                    isItemSelected = editableField.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                androidx.databinding.ObservableField errorField = null;
                if (viewModel != null) {
                    errorField = viewModel.errorText;
                }
                updateRegistration(2, errorField);
                if (errorField != null) {
                    itemError = (String) errorField.get();
                }

                // Any non-null error text, including an empty one, turns on the invalid state.
                addErrorBorder = (itemError) != null;
            }
        }


        if ((dirtyFlags & 0x18L) != 0) {
            ViewBindingAdapter.setGone((ImageView) this.slotOne, hasNoImage);
            ViewBindingAdapter.setDisabled((ImageView) this.slotOne, shouldHideIcon);

            androidx.databinding.adapters.TextViewBindingAdapter.setText((CheckableTextView) this.slotThree, itemTitle);

            // setBackgroundTintList needs API 21, so the level colour is not applied on older
            // releases.
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                slotFour.setBackgroundTintList(ColorStateList.valueOf(iconColor));
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            ImageBindingAdapters.loadImage((ImageView) this.slotOne, fileUri, picasso,
                    false, null, null, null, null, false);
        }
        // Only full invalidation attaches the listener. The handler reads the model on each tap,
        // so a new model needs no reattach.
        if ((dirtyFlags & 0x10L) != 0) {
            ((CheckableConstraintLayout) this.slotTwo).setOnClickListener(mCallback);
        }
        // Example: a change to editable reaches onFieldChange case 1 and sets 0x2. Only the 0x1a
        // lookup and this block then run, and both checked states update together.
        if ((dirtyFlags & 0x1aL) != 0) {
            ((CheckableConstraintLayout) this.slotTwo).setChecked(isItemSelected);
            ((CheckableTextView) this.slotThree).setChecked(isItemSelected);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            ((CheckableConstraintLayout) this.slotTwo).setInvalid(addErrorBorder);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int objectId) {
        // localFieldId is the index given to updateRegistration: 0 is the icon URI, 1 editable,
        // and 2 errorText. Only objectId 0 sets a bit; any other id returns false and leaves the
        // flags unchanged.
        switch (localFieldId) {
            case 0:
                return onChangeTitle(objectId);
            case 1:
                return onChangeSelected(objectId);
            case 2:
                if (objectId == 0) {
                    synchronized (this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        viewModel = (InlineListItemView) model;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Sets bit 0x1, the bit of the field registered at index 0 (the icon URI), so the next pass
     * reloads the image through the 0x19 block.
     */
    public boolean onChangeTitle(int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 0x2 for the editable field registered at index 1, so the next pass refreshes both
     * checked states.
     */
    public boolean onChangeSelected(int state) {
        if (state == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void handleClick(View source, int callbackId) {
        final InlineListItemView viewModel = (InlineListItemView) this.viewModel;
        if (viewModel != null) {
            final androidx.databinding.ObservableBoolean isCheckable = viewModel.editable;

            // Writes back the negation of StateKt.getFlag(isCheckable). ObservableBoolean.set
            // notifies listeners when the value changes, so the registered field sets 0x2, and the
            // checked views update on the next pass rather than here.
            isCheckable.set(!StateKt.getFlag(isCheckable));

            Boolean isItemChecked = isCheckable.get();
            // The value is read back after the set, so the callback receives the new state.
            viewModel.itemCallback.invoke(isItemChecked);
        }
    }
}
