/*
 * Binds an ImageElementView to a layout that holds an image and an included delete button, using
 * the data binding library's dirty-bit scheme. setVariable marks bit 1 and invalidateAll marks bit
 * 2. executeBindings applies only what those bits select and then runs the included binding. The
 * included binding lands in primaryView and the image in secondaryView. Clicks on the image go
 * back to the bound item's viewer.
 */
package app.editor.databinding;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;

import com.elvotia.air.editor.R;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import adapters.ViewBindingAdapter;
import app.editor.fields.ImageBindingAdapters;

import com.squareup.picasso.Picasso;

import callback.ClickListener;

import editor.fields.image.ImageElementView;

public final class DeleteButtonItemBinding extends ViewBindingBase implements ClickListener.ClickHandler {
    public final ClickListener clickListener;

    public long dirtyFlags = -1L;

    /**
     * There are three slots for mapBindings to fill: the root in slot 0 includes the delete button
     * layout at slot 2, and the constructor reads slot 1 as the image.
     */
    public static final ViewDataBinding.IncludedLayouts includes;

    static {
        includes = new ViewDataBinding.IncludedLayouts(3);
        includes.setIncludes(0, new String[]{"include_delete_item_button"}, new int[]{2}, new int[]{R.layout.include_delete_item_button});
    }

    public DeleteButtonItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, null));
    }

    private DeleteButtonItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The included binding is a ViewDataBinding and not a View, so this call resolves to
        // ViewBindingBase's Object/View constructor with one local field.
        super(bindingComponent, root, (RemovableIconBinding) bindings[2], (ImageView) bindings[1]);

        ViewDataBinding deleteButtonBinding = (RemovableIconBinding) primaryView;
        if (deleteButtonBinding != null) {
            setContainedBinding(deleteButtonBinding);
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        ((ImageView) secondaryView).setTag(null);

        // The tags mapBindings read are cleared above so they do not stay on the views; setRootTag
        // then ties this binding to its root.
        setRootTag(root);

        clickListener = new ClickListener(this, 1);

        // Replaces the initial all-ones flags with bit 2, so the first pass binds the views and
        // also attaches the click listener.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        // Only the item variable is accepted, and other ids return false without touching state;
        // an item that is not an ImageElementView throws on the cast.
        if (variableId != com.elvotia.air.editor.BR.item) {
            return false;
        }
        boundData = (ImageElementView) item;

        synchronized (this) {
            dirtyFlags |= 1 << 1;
        }

        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                if (fieldId == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1 << 0;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        ((RemovableIconBinding) primaryView).setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final void handleClick(View view, int listenerId) {
        // listenerId is ignored because the only ClickListener created has id 1; with no item
        // bound, a click does nothing.
        final ImageElementView imageElementView = (ImageElementView) boundData;
        if (imageElementView != null) {
            imageElementView.viewer.invoke((ImageView) view, imageElementView.fileUuid);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ImageElementView item = (ImageElementView) boundData;
        Uri uri = null;
        Picasso imageLoad = null;
        boolean removable = false;

        // Mask 6 covers bits 1 and 2, meaning a new item or invalidateAll. With a null item the
        // defaults stay, so the delete button is hidden and the image gets a null uri.
        if ((dirtyFlags & 6L) != 0 && item != null) {
            uri = item.uri;
            imageLoad = item.picasso;
            removable = item.removable;
        }

        if ((dirtyFlags & 6L) != 0) {
            ViewBindingAdapter.setVisible(((RemovableIconBinding) primaryView).getRoot(), removable);
            ((RemovableIconBinding) primaryView).setVariable(com.elvotia.air.editor.BR.item, item);
            float cornerRadius = secondaryView.getResources().getDimension(R.dimen.editor_corner_radius);
            ImageBindingAdapters.loadImage((ImageView) secondaryView, uri, imageLoad, true, null, null, cornerRadius, null, false);
        }
        // Only invalidateAll sets bit 2. After setVariable alone the flags are 2, and 2 & 4 is 0,
        // so the listener is not attached again.
        if ((dirtyFlags & 4L) != 0) {
            ((ImageView) secondaryView).setOnClickListener(clickListener);
        }
        // The included binding runs after it has received the item above, so its own changes are
        // applied in the same pass.
        executeBindingsOn((RemovableIconBinding) primaryView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        ((RemovableIconBinding) primaryView).invalidateAll();
        // The included binding is invalidated too, so both layouts rebind fully.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Counts as pending when this binding or the included delete button has flags not yet
        // applied.
        return ((RemovableIconBinding) primaryView).hasPendingBindings();
    }
}
