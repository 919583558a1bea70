/*
 * Binds a plan-access card so that a tap runs the plan action of the PlanAccessButtonItem last
 * passed to setVariable. Bit 1 marks a new model and bit 2 marks full invalidation.
 * executeBindings acts only on bit 2, by attaching the click listener, and the handler reads the
 * model when the card is clicked.
 */
package app.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;

import callback.ClickListener;
import app.editor.relation.PlanAccessButtonItem;

import com.elvotia.air.editor.R;

public final class FieldPlanAccessBinding extends BaseBinding implements ClickListener.ClickHandler {

    /**
     * Maps the text view's id to index 1 of the bindings array. mapBindings is asked for 2 slots,
     * with index 0 being the root card.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ClickListener mCallback;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_field_plan_access_text, 1);
    }

    public FieldPlanAccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, null,
                FieldPlanAccessBinding.sViewsWithIds));
    }

    // Receives the views mapped once from the layout
    private FieldPlanAccessBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (CardView) bindings[0]);

        // Starts with every bit set. invalidateAll() below replaces this with bit 2.
        mDirtyFlags = -1L;
        ((CardView) primaryView).setTag(null);
        setRootTag(root);

        mCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0L;
        }

        // A new model alone sets only bit 1, so this pass then does nothing. The listener attached
        // on the first pass already reads the current model.
        if ((flags & 2L) != 0L) {
            ((CardView) primaryView).setOnClickListener(mCallback);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int objectId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        // The model is stored in the base's secondaryView. Anything other than a
        // PlanAccessButtonItem fails the cast.
        secondaryView = (PlanAccessButtonItem) model;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }

    @Override
    public void handleClick(View source, int callbackId) {
        // A tap is ignored while no model is set.
        final PlanAccessButtonItem viewModel = (PlanAccessButtonItem) secondaryView;
        if (viewModel != null) {
            viewModel.plan.invoke();
        }
    }
}
