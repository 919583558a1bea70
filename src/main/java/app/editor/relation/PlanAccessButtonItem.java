package app.editor.relation;

import android.content.Context;


import app.editor.databinding.ContextBindableItem;

import com.elvotia.air.editor.R$layout;

import kotlin.jvm.internal.Intrinsics;

public final class PlanAccessButtonItem extends ContextBindableItem {
    public final int layoutResId;
    public final kotlin.jvm.functions.Function0<kotlin.Unit> plan;

    @Override
    public final int getLayoutRes() {
        return this.layoutResId;
    }

    public PlanAccessButtonItem(Context context, kotlin.jvm.functions.Function0<kotlin.Unit> plan) {
        // context is null-checked before the superclass call, plan is stored without a check, and
        // every instance uses the same layout.
        Intrinsics.checkNotNullParameter(context, "context");
        super(context);
        this.plan = plan;
        this.layoutResId = R$layout.view_item_plan_access_button;
    }
}
