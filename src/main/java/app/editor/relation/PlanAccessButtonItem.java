/*
 * List item that binds the plan-access button layout. It keeps the plan callback it is given.
 */
package app.editor.relation;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import app.editor.databinding.BindableItem;

import com.elvotia.air.editor.R;

import kotlin.jvm.internal.Intrinsics;

public final class PlanAccessButtonItem extends BindableItem {
    public final int layoutResId;
    public final Function0<kotlin.Unit> plan;

    @Override
    public final int getLayoutRes() {
        // Returns the layout id fixed in the constructor, so each instance reports the same
        // layout.
        return this.layoutResId;
    }

    public PlanAccessButtonItem(Context context, Function0<kotlin.Unit> plan) {
        super(context);
        // Fails at once if context is null.
        Intrinsics.checkNotNullParameter(context, "context");
        this.plan = plan;
        this.layoutResId = R.layout.view_item_plan_access_button;
    }
}
