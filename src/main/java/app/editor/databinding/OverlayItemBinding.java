/*
 * Binds an image tile with a count label to a SeeMoreImageButtonItem: the item's image loads into
 * slotOne through Picasso with rounded corners, countLabel fills slotThree, and a tap on slotTwo
 * runs onClick. Bit 1 marks a new model and bit 2 marks full invalidation. setVariable and
 * invalidateAll set bits, and executeBindings takes and clears them under the lock.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.editor.fields.ImageBindingAdapters;
import callback.ClickListener;
import app.editor.fields.SeeMoreImageButtonItem;

import com.elvotia.air.editor.R;

public final class OverlayItemBinding extends ItemViewBinding2 implements ClickListener.ClickHandler {

    public long mDirtyFlags;

    public final ClickListener mCallback;

    public OverlayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // sViewsWithIds is assigned in the static block, which runs during class initialization
        // before any constructor, so it is ready here even though it is declared at the end.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private OverlayItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These argument types match the ItemViewBinding2 constructor with no observable fields,
        // which stores bindings[3] in slotFour and bindings[2] in slotThree.
        super(bindingComponent, root,
                (ImageView) bindings[1],
                (ConstraintLayout) bindings[0],
                (View) bindings[3],
                (AppCompatTextView) bindings[2]);

        // All bits start set, and invalidateAll() below replaces them with 2L. Only slotOne to slotThree get
        // their tags cleared; slotFour comes from the id map.
        mDirtyFlags = -1L;

        ((ImageView) this.slotOne).setTag(null);
        ((ConstraintLayout) this.slotTwo).setTag(null);
        ((AppCompatTextView) this.slotThree).setTag(null);

        setRootTag(root);

        mCallback = new ClickListener(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String title = null;
        Uri fileUri = null;
        com.squareup.picasso.Picasso picasso = null;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SeeMoreImageButtonItem viewModel = (SeeMoreImageButtonItem) this.viewModel;

        // Mask 0x3 means a new model or full invalidation refreshes all three values. With no
        // model they stay null, and loadImage receives a null uri and a null picasso.
        if ((dirtyFlags & 0x3L) != 0) {

            if (viewModel != null) {
                title = viewModel.countLabel;
                picasso = viewModel.picasso;
                fileUri = viewModel.fileUri;
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            ImageView imageView = (ImageView) this.slotOne;
            // The corner radius comes from R.dimen.editor_corner_radius; getDimension returns it
            // in pixels.
            ImageBindingAdapters.loadImage(imageView, fileUri, picasso, true, null,
                    null, imageView.getResources().getDimension(R.dimen.editor_corner_radius),
                    null, false);
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.slotThree, title);
        }
        // Only full invalidation attaches the listener. handleClick reads the model on each tap,
        // so setVariable needs no reattach.
        if ((dirtyFlags & 0x2L) != 0) {

            ((ConstraintLayout) this.slotTwo).setOnClickListener(mCallback);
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int objectId) {
        // No observable fields are registered, so there is nothing here to react to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        viewModel = (SeeMoreImageButtonItem) model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public void handleClick(View source, int callbackId) {
        // Taps before any model is set do nothing.
        SeeMoreImageButtonItem viewModel = (SeeMoreImageButtonItem) this.viewModel;
        if (viewModel != null) {
            viewModel.onClick.invoke();
        }
    }

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The overlay view's id maps to index 3 of the bindings array, which the constructor
        // places in slotFour.
        sViewsWithIds.put(R.id.smib_overlay, 3);
    }
}
