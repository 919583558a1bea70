/*
 * Binds a DeletableFieldItem to a layout that has a list container and a delete-style image
 * button. Setting the item marks bit 1, which rebinds the list, while invalidateAll marks bit 2,
 * which rebinds the list and also wires the button's icon and click listener. A button click goes
 * to handleClick, which passes the item's version and field item to its extra-data callback.
 */
package app.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.elvotia.air.editor.R;

import java.util.List;

import adapters.IconBindingAdapters;
import app.search.fields.DeletableFieldItem;
import adapters.ListBindingAdapter;
import callback.ClickListener;

public final class TagListBindingImpl extends ViewBindingBase implements ClickListener.ClickHandler {
    public final ClickListener clickHandler;
    /**
     * Bit 1 is a new bound item and bit 2 a full invalidate; reads and writes happen under
     * synchronized (this).
     */
    public long dirtyFlags;

    public TagListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view) {
        // Three slots: the root LinearLayout at 0, primaryView at 1 and secondaryView at 2.
        this(dataBindingComponent, view, androidx.databinding.ViewDataBinding.mapBindings(dataBindingComponent, view, 3, null, null));
    }

    private TagListBindingImpl(androidx.databinding.DataBindingComponent dataBindingComponent, View view, Object[] views) {
        super(dataBindingComponent, view, (FrameLayout) views[1], (ImageButton) views[2]);
        // All bits are set while the views are tagged; invalidateAll at the end narrows this to
        // bit 2.
        this.dirtyFlags = -1;
        ((LinearLayout) views[0]).setTag(null);
        ((FrameLayout) this.primaryView).setTag(null);
        ((ImageButton) this.secondaryView).setTag(null);
        setRootTag(view);
        this.clickHandler = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object item) {
        this.boundData = (DeletableFieldItem) item;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public final void handleClick(View view, int i) {
        DeletableFieldItem deletableFieldItem = (DeletableFieldItem) this.boundData;
        if (deletableFieldItem != null) {
            deletableFieldItem.getExtraData().invoke(deletableFieldItem.getVersion(), deletableFieldItem.getFieldItem());
        }
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        DeletableFieldItem deletableFieldItem = (DeletableFieldItem) this.boundData;
        List list = null;
        // The list stays null when no item is bound, so the list adapter is still called, but with
        // null.
        if ((j & 3) != 0 && deletableFieldItem != null) {
            list = deletableFieldItem.getItems();
        }
        if ((j & 3) != 0) {
            ListBindingAdapter.bind((FrameLayout) this.primaryView, list);
        }
        // Runs only after invalidateAll. For example, flags equal to 1 after setVariable rebind
        // the list but leave the button's icon and listener untouched.
        if ((j & 2) != 0) {
            ((ImageButton) this.secondaryView).setOnClickListener(this.clickHandler);
            IconBindingAdapters.setIcon((ImageButton) this.secondaryView, "faw_times_circle", getColorFromResource(this.secondaryView, R.color.editorSelectionBlue));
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
            this.dirtyFlags = 2;
        }
        requestRebind();
    }
}
