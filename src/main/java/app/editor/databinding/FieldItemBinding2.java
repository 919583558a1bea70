/*
 * Keeps a row in sync with its SignatureFieldItem. setVariable and the observable callbacks each
 * OR a bit into dirtyFlags, and executeBindings later takes and clears those bits, reads only the
 * model parts they cover and updates only the affected views. The editable flag and the signature
 * URI together decide which of the title, delete control and list container show, and the URI also
 * drives the image loaded with Picasso. The three included layouts get the same model and
 * lifecycle owner and are flushed at the end of every pass. Every change to dirtyFlags happens
 * under the binding's own lock.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor.fields.ImageBindingAdapters;
import adapters.ListBindingAdapter;
import app.editor.signature.SignatureFieldItem;

import com.elvotia.air.editor.R;

import java.util.List;

public final class FieldItemBinding2 extends SubmissionItemBaseBinding {
    /**
     * Seven slots, one per view or included binding that mapBindings collects; every index used in
     * the constructor casts must stay below this count.
     */
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts INCLUDES = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
    /**
     * Starts with every bit set. The constructor's invalidateAll() call then replaces it with 0x80.
     */
    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;

    static {
        // The root at index 0 includes three layouts whose bindings land in slots 4, 5 and 6,
        // which the constructor casts to ItemBaseBinding, ItemViewBinding and IconTextBinding;
        // reordering them here without changing the casts would throw ClassCastException.
        INCLUDES.setIncludes(0, new String[]{"include_field_header", "include_delete_item_button", "include_field_footer"},
                new int[]{4, 5, 6},
                new int[]{R.layout.include_field_header, R.layout.include_delete_item_button,
                R.layout.include_field_footer});
    }

    public FieldItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the inflated view tree once and fills the seven-slot array that is
        // handed to the private constructor.
        this(bindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, view, 7, INCLUDES, null));
    }

    private FieldItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot order matters: 6 footer include, 2 title text, 4 header include, 5 delete-button
        // include, 3 image, 1 list container, 0 root.
        super(bindingComponent, view, (IconTextBinding) bindings[6], (AppCompatTextView) bindings[2],
                (ItemBaseBinding) bindings[4], (ItemViewBinding) bindings[5], (ImageView) bindings[3],
                (LinearLayout) bindings[1]);
        // Included bindings are attached to this one as their containing binding.
        androidx.databinding.ViewDataBinding footerBinding = this.photoView;
        if (footerBinding != null) {
            setContainedBinding(footerBinding);
        }
        // Tags are reset to null here; executeBindings later sets each of these tags to the label
        // string.
        this.titleView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        androidx.databinding.ViewDataBinding headerBinding = this.mapView;
        if (headerBinding != null) {
            setContainedBinding(headerBinding);
        }
        androidx.databinding.ViewDataBinding deleteBinding = (ItemViewBinding) this.labelView;
        if (deleteBinding != null) {
            setContainedBinding(deleteBinding);
        }
        ((ImageView) this.contentView).setTag(null);
        ((LinearLayout) this.dividerView).setTag(null);
        setRootTag(view);
        // invalidateAll() sets 0x80 so that the first pass binds every group.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldID, Object obj, int fieldID) {
        // localFieldID is the slot given to updateRegistration: slot 0 is model.editable (bit
        // 0x1), 1 is model.name (0x2) and 2 is model.signatureState (0x4), while slots 3 to 5 set
        // 0x8, 0x10 and 0x20. Only fieldID 0, a change of the whole observable, counts; any other
        // id returns false, so no rebind is requested.
        switch (localFieldID) {
            case 0:
                return onChangeHeaderBinding(fieldID);
            case 1:
                return onChangeTitleData(fieldID);
            case 2:
                return onChangeViewState(fieldID);
            case 3:
                return onChangeListData(fieldID);
            case 4:
                return onChangeFooterBinding(fieldID);
            case 5:
                boolean changed = true;
                if (fieldID == 0) {
                    synchronized (this) {
                        this.dirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            default:
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings observe with the same owner, so their observable updates follow
        // this row's lifecycle.
        this.mapView.setLifecycleOwner(lifecycleOwner);
        ((ItemViewBinding) this.labelView).setLifecycleOwner(lifecycleOwner);
        this.photoView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // variableId is not checked, so every call replaces the model and returns true; a non-null
        // item that is not a SignatureFieldItem makes the cast throw. Bit 0x40 makes the next pass
        // reread everything taken from the model.
        this.viewModel = (SignatureFieldItem) item;
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * Bits 0x8, 0x10 and 0x20 lie outside every mask executeBindings tests, so they only make
     * hasPendingBindings report true, and the next pass just flushes the included bindings.
     */
    public final boolean onChangeFooterBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }

    public final boolean onChangeHeaderBinding(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        return true;
    }

    public final boolean onChangeViewState(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        return true;
    }

    public final boolean onChangeTitleData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        return true;
    }

    public final boolean onChangeListData(int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8L;
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock, so a change that arrives mid-pass sets
        // fresh bits for the next pass instead of being wiped.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        SignatureFieldItem model = (SignatureFieldItem) this.viewModel;
        com.squareup.picasso.Picasso noImageLoader = null;
        boolean editable;
        Uri signatureUri;
        boolean notEditable;
        int hasSignature;
        String label;
        List list;
        com.squareup.picasso.Picasso imageLoader;
        // 0xc7 covers editable 0x1, label 0x2, signature 0x4, new model 0x40 and full rebind 0x80;
        // when none of these is set, no model field is read and every local takes its default.
        if ((0xc7L & dirtyFlags) != 0L) {
            // 0xc5 leaves out the label bit; editable and the signature are always read together
            // because every visibility below depends on both.
            long stateFlags = dirtyFlags & 0xc5L;
            if (stateFlags != 0L) {
                androidx.databinding.ObservableBoolean photoEditable;
                androidx.databinding.ObservableField signatureState;
                if (model != null) {
                    photoEditable = model.editable;
                    signatureState = model.signatureState;
                } else {
                    photoEditable = null;
                    signatureState = null;
                }
                // Re-registering points slots 0 and 2 at the current model's observables; with a
                // null model the slots are cleared, and the values fall back to false and null.
                updateRegistration(0, photoEditable);
                updateRegistration(2, signatureState);
                if (photoEditable != null) {
                    editable = photoEditable.get();
                } else {
                    editable = false;
                }
                if (stateFlags != 0L) {
                    // Bit 0x800 (editable) or 0x400 (not editable) is added to the local copy
                    // only; together with 0x2000 below, it feeds the noSignature test.
                    dirtyFlags |= editable ? 2048L : 1024L;
                }
                if (signatureState != null) {
                    signatureUri = (Uri) signatureState.get();
                } else {
                    signatureUri = null;
                }
                notEditable = !editable;
                if (signatureUri != null) {
                    hasSignature = 1;
                } else {
                    hasSignature = 0;
                }
                if ((dirtyFlags & 0xc5L) != 0L) {
                    // 0x2000 marks not editable and 0x1000 editable, so one of 0x800 or 0x2000 is
                    // always set whenever this branch runs.
                    dirtyFlags |= !editable ? 8192L : 4096L;
                }
                if ((dirtyFlags & 0xc5L) != 0L) {
                    dirtyFlags |= hasSignature != 0 ? 512L : 256L;
                }
            } else {
                signatureUri = null;
                editable = false;
                notEditable = false;
                hasSignature = 0;
            }
            // The label is read only for label, model or full-rebind changes; otherwise it stays
            // null, and the tag block below is skipped under the same mask.
            if ((dirtyFlags & 0xc2L) != 0L) {
                androidx.databinding.ObservableField labelField;
                if (model != null) {
                    labelField = model.name;
                } else {
                    labelField = null;
                }
                updateRegistration(1, labelField);
                if (labelField != null) {
                    label = (String) labelField.get();
                } else {
                    label = null;
                }
            } else {
                label = null;
            }
            // itemList is read directly rather than observed, so changes to it inside the model
            // reach the view only with a new model or a full rebind.
            list = (dirtyFlags & 0xc0L) != 0L && model != null ? model.itemList : null;
            // Picasso is fetched from Koin only when the image may need reloading and a model
            // exists; otherwise the loader passed on is null.
            imageLoader = (dirtyFlags & 0xc4L) != 0L && model != null ? org.koin.java.KoinJavaComponent.get(com.squareup.picasso.Picasso.class) : noImageLoader;
        } else {
            signatureUri = null;
            label = null;
            list = null;
            imageLoader = null;
            editable = false;
            notEditable = false;
            hasSignature = 0;
        }
        boolean noSignature;
        // 0x2800 is non-zero exactly when the editable/signature block ran, so noSignature is then
        // just signatureUri == null; when that block was skipped it stays false.
        if ((dirtyFlags & 0x2800L) != 0L && signatureUri == null) {
            noSignature = true;
        } else {
            noSignature = false;
        }
        long visibilityFlags = 0xc5L & dirtyFlags;
        // The delete control shows only when the field is editable and a signature URI is present.
        boolean deleteVisible = visibilityFlags != 0L && hasSignature != 0 ? editable : false;
        boolean titleVisible;
        boolean contentVisible;
        if (visibilityFlags != 0L) {
            // Worked cases: editable with no signature shows only the list container; not editable
            // with no signature shows only the title; editable with a signature shows only the
            // delete control, and the image follows the URI below.
            titleVisible = notEditable ? noSignature : false;
            contentVisible = editable ? noSignature : false;
        } else {
            titleVisible = false;
            contentVisible = false;
        }
        // Every view in the row, including the roots of the two outer includes and the delete
        // control, is tagged with the current label string.
        if ((0xc2L & dirtyFlags) != 0L) {
            this.photoView.getRoot().setTag(label);
            this.titleView.setTag(label);
            this.rootLayout.setTag(label);
            this.mapView.getRoot().setTag(label);
            ((ItemViewBinding) this.labelView).secondaryView.setTag(label);
            ((ImageView) this.contentView).setTag(label);
            ((LinearLayout) this.dividerView).setTag(label);
        }
        // A new model or full rebind hands the model to all three included bindings and rebuilds
        // the list container from itemList.
        if ((0xc0L & dirtyFlags) != 0L) {
            this.photoView.setItem(model);
            this.mapView.bindModel(model);
            ((ItemViewBinding) this.labelView).setItem(model);
            ListBindingAdapter.bind((LinearLayout) this.dividerView, list);
        }
        if (visibilityFlags != 0L) {
            ViewBindingAdapter.setVisible(this.titleView, titleVisible);
            ViewBindingAdapter.setVisible(((ItemViewBinding) this.labelView).secondaryView, deleteVisible);
            ViewBindingAdapter.setVisible((LinearLayout) this.dividerView, contentVisible);
        }
        // The image's visibility follows whether a URI is present, and the same URI is then loaded
        // with the Koin-provided Picasso, which may be null.
        if ((dirtyFlags & 0xc4L) != 0L) {
            ViewBindingAdapter.setVisibleIfPresent((ImageView) this.contentView, signatureUri);
            ImageBindingAdapters.loadImage((ImageView) this.contentView, signatureUri, imageLoader, false, null, null,
                    null, null, false);
        }
        // The included bindings are flushed on every pass, even when none of this binding's bits
        // was set, so their own pending changes are applied here.
        executeBindingsOn(this.mapView);
        executeBindingsOn((ItemViewBinding) this.labelView);
        executeBindingsOn(this.photoView);
    }

    @Override
    public final boolean hasPendingBindings() {
        // This binding's own bits are checked under the lock first, then each included binding;
        // pending work in any one of them makes the row pending.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        if (this.mapView.hasPendingBindings()) {
            return true;
        }
        if (((ItemViewBinding) this.labelView).hasPendingBindings()) {
            return true;
        }
        if (this.photoView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: any earlier bits are replaced, and since 0x80 lies inside every
            // mask, the next pass recomputes all views.
            this.dirtyFlags = 128L;
        }
        this.mapView.invalidateAll();
        ((ItemViewBinding) this.labelView).invalidateAll();
        this.photoView.invalidateAll();
        requestRebind();
    }
}
