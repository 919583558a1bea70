/*
 * Binds a "see more" card to a SeeMoreButtonItem: the item's lazyState value becomes the text, a
 * fixed angle icon is shown, and a tap on the card runs the item's onClick. State lives in
 * mDirtyFlags, where bit 0x1 means a new model and bit 0x2 means full invalidation. setVariable
 * and invalidateAll set bits and request a rebind, and executeBindings takes and clears them under
 * the same lock before touching any view.
 */
package app.editor.databinding;

import adapters.ViewBindingAdapter;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import adapters.IconBindingAdapters;
import callback.ClickListener;
import app.editor.fields.SeeMoreButtonItem;

import com.elvotia.air.editor.R;

public final class CardItemBinding2 extends BindingBase implements ClickListener.ClickHandler {

    /**
     * Every method here reads or writes this field only inside synchronized (this).
     */
    public long mDirtyFlags;

    public final ClickListener mCallback;

    public CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings is asked for 3 slots: index 0 is the CardView root, 1 the text view, and 2
        // the icon.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    // Receives the views mapped once from the layout
    private CardItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[2],
                (CardView) bindings[0],
                (AppCompatTextView) bindings[1]);

        // invalidateAll() at the end of the constructor replaces this value; until then
        // hasPendingBindings reports true.
        mDirtyFlags = -1L;

        ((ImageView) this.header).setTag(null);
        ((CardView) this.value).setTag(null);
        ((AppCompatTextView) this.action).setTag(null);

        setRootTag(root);

        // Callback id 1 comes back to handleClick, which ignores it because this binding has only
        // one listener.
        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        String actionText = null;
        synchronized (this) {
            // The flags are copied and cleared in one locked step, so a setVariable that arrives
            // during the view updates below sets fresh bits and causes another pass rather than
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final SeeMoreButtonItem viewModel = (SeeMoreButtonItem) this.viewModel;

        // Mask 0x3 covers both a new model and full invalidation. For example, setVariable alone
        // leaves the flags at 0x1, so only the text is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                actionText = (String) viewModel.lazyState.getValue();
            }
        }
        // The icon and the click listener do not depend on the model. They are set only on bit
        // 0x2, which invalidateAll() sets during construction.
        if ((dirtyFlags & 0x2L) != 0) {

            ImageView headerView = (ImageView) this.header;
            IconBindingAdapters.setIcon(headerView, "faw_angle_right",
                    androidx.databinding.ViewDataBinding.getColorFromResource(headerView, R.color.selectionIconColor));

            ((CardView) this.value).setOnClickListener(mCallback);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText((AppCompatTextView) this.action, actionText);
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
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int objectId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        // Any object other than a SeeMoreButtonItem fails this cast. Null passes the cast, and
        // actionText then stays null on the next pass.
        viewModel = (SeeMoreButtonItem) model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }


    @Override
    public void handleClick(View source, int callbackId) {
        final SeeMoreButtonItem viewModel = (SeeMoreButtonItem) this.viewModel;
        if (viewModel != null) {
            viewModel.onClick.invoke();
        }
    }
}
