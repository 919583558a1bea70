/*
 * Binds an ImageAddElementView to a placeholder layout with two clickable LinearLayouts (header
 * and value) and an action view. setVariable stores the model and requests a rebind.
 * executeBindings copies the model's three visibility ints onto the views and, on invalidate only,
 * attaches the two click callbacks, whose ids route clicks through handleClick to the model's
 * listeners. No observable is registered, so the views change only when setVariable or
 * invalidateAll runs.
 */
package app.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvotia.air.editor.R;

import callback.ClickListener;
import editor.fields.image.ImageAddElementView;

public final class PlaceholderItemBinding extends BindingBase implements ClickListener.ClickHandler {

    /**
     * Maps the placeholder background's view id to slot 4 of the five-slot mapBindings array.
     */
    public static final SparseIntArray visibilityIds;

    public final ClickListener callback2;
    public final ClickListener callback1;

    public long dirtyFlags = -1L;

    static {
        visibilityIds = new SparseIntArray();
        visibilityIds.put(R.id.image_placeholder_background, 4);
    }

    public PlaceholderItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, visibilityIds));
    }

    private PlaceholderItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 are the header and value LinearLayouts and slot 3 is the action view. Slot
        // 0, the root ConstraintLayout, only has its tag cleared.
        super(bindingComponent, root, (LinearLayout) bindings[1], (LinearLayout) bindings[2], (View) bindings[3]);

        ((LinearLayout) header).setTag(null);
        ((LinearLayout) value).setTag(null);
        action.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);

        // Id 1 is attached to header and id 2 to value; handleClick switches on these ids.
        callback2 = new ClickListener(this, 2);
        callback1 = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * No observable is ever registered, so there is no change to handle and it always returns
     * false.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    /**
     * Casts any incoming value to ImageAddElementView, sets bit 1 and requests a rebind. It always
     * returns true.
     */
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        this.viewModel = (ImageAddElementView) viewModel;
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    /**
     * A header click (id 1) invokes the model's itemListener and a value click (id 2) its
     * addListener. Neither does anything while no model is set.
     */
    @Override
    public final void handleClick(View view, int id) {
        if (id == 1) {
            final ImageAddElementView model = (ImageAddElementView) viewModel;
            if (model != null) model.itemListener.invoke();
            return;
        }
        if (id == 2) {
            final ImageAddElementView model = (ImageAddElementView) viewModel;
            if (model != null) model.addListener.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized (this) {
            dirty = dirtyFlags;
            dirtyFlags = 0L;
        }

        final ImageAddElementView model = (ImageAddElementView) viewModel;

        // The default 0 is View.VISIBLE, so with no model all three views are shown.
        int textVisibility = 0;
        int imageVisibility = 0;
        int actionVisibility = 0;
        if ((dirty & 3L) != 0L && model != null) {
            textVisibility = model.textVisibility;
            imageVisibility = model.imageVisibility;
            actionVisibility = model.visibility;
        }

        // Runs only after invalidateAll, so the listeners are attached once, not on every model
        // change.
        if ((dirty & 2L) != 0L) {
            ((LinearLayout) header).setOnClickListener(callback1);
            ((LinearLayout) value).setOnClickListener(callback2);
        }
        // header takes imageVisibility, value takes textVisibility and action takes visibility.
        // These are plain ints read once per pass, so a changed value on the model shows only
        // after setVariable or invalidateAll.
        if ((dirty & 3L) != 0L) {
            ((LinearLayout) header).setVisibility(imageVisibility);
            ((LinearLayout) value).setVisibility(textVisibility);
            action.setVisibility(actionVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets 2, which also satisfies mask 3, so the first pass both attaches the listeners
            // and applies the visibilities.
            dirtyFlags = 2L;
        }
        requestRebind();
    }
}
