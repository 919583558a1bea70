/*
 * One Function1 serves two callers, and kind picks which. With kind 0 it turns a submission status
 * into a tinted drawable for a SubmissionItemBindItem owner, falling back to that item's default
 * icon. With any other kind it takes a dialog argument and passes the owner fragment, the stored
 * list and a new DoMassDeleteCoroutine to Jc.f_2.b under the fragment's view-model scope. owner
 * and argument are untyped, so each branch casts them, and a kind that does not match them throws
 * ClassCastException.
 */
package app.submission.ui;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

import com.elvotia.air.core.entities.SubmissionStatus;

import drawables.IconDrawable;
import app.bindings.DoMassDeleteCoroutine;
import app.bindings.SubmissionListFragment;
import app.ui.SubmissionStatusKt;
import app.util.CommonUtils;

import java.util.List;

public final class StatusIconFunction implements kotlin.jvm.functions.Function1 {
    /**
     * Picks the branch in invoke: 0 for the status icon, any other value for the mass delete; it
     * also fixes what owner and argument must hold.
     */
    public final int kind;
    public final androidx.lifecycle.LifecycleOwner owner;
    /**
     * Holds a Context when kind is 0, and the List of submissions to delete otherwise.
     */
    public final Object argument;

    public StatusIconFunction(androidx.lifecycle.LifecycleOwner owner, Object argument, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object t) {
        Drawable drawable = null;
        androidx.lifecycle.LifecycleOwner target = this.owner;
        Object extra = this.argument;
        // kind 0 maps a status to its tinted icon, any other kind starts the mass delete
        switch (this.kind) {
            case 0: {
                // A null status skips straight to the fallback icon below.
                SubmissionStatus status = (SubmissionStatus) t;
                SubmissionItemBindItem item = (SubmissionItemBindItem) target;
                if (status != null) {
                    Resources resources = item.resources;
                    int drawableRes = SubmissionStatusKt.getDrawableRes(status);
                    ThreadLocal<TypedValue> typedValueCache = n0.f_2.a;
                    Drawable statusDrawable = n0.f_2.a_2.a(resources, drawableRes, null);
                    if (statusDrawable != null) {
                        int colorRes = SubmissionStatusKt.getColorRes(status);
                        // The tint colour is resolved against the Context held in argument, not
                        // against the item's resources.
                        p0.a_2.a_3.g(statusDrawable, m0.a_2.b((Context) extra, colorRes));
                        drawable = statusDrawable;
                    }
                    if (drawable != null) {
                        return drawable;
                    }
                }
                // Reached when the status is null or no drawable came back for it; the item's
                // lazily built default icon is returned instead.
                drawable = (IconDrawable) item.lazyDrawable.getValue();
                return drawable;
            }
            default: {
                androidx.appcompat.app.d_2 dialog = (androidx.appcompat.app.d_2) t;
                vb.j_2<Object>[] delegatedProperties = SubmissionListFragment.delegatedProperties;
                // The dialog argument must not be null, or this throws before anything is passed
                // on for deletion.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "it");
                List list = (List) extra;
                SubmissionListFragment fragment = (SubmissionListFragment) target;
                fragment.getClass();
                // The fragment's view-model scope and a DoMassDeleteCoroutine built from the
                // fragment and the list go to Jc.f_2.b; the result of this branch is always Unit.
                Jc.f_2.b(CommonUtils.getViewModelScope(fragment), null, new DoMassDeleteCoroutine(fragment, list, null), 3);
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
