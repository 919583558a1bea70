/*
 * Suspend lambda that binds one Submission into a CellTitleViewHolder's header row. create makes a
 * new instance for each submission, and invoke runs it at once, so each submission is bound by its
 * own instance. Binding sets the title text and a click listener that asks the holder's action
 * listener to open that submission. It also sets a status icon tinted with the status color, and a
 * background chosen from the holder's selected flag.
 */
package app.cells;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import app.ui.SubmissionStatusKt;
import app.editor.databinding.ItemHeaderBinding;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionDerivedInfo;
import com.elvotia.air.core.entities.SubmissionStatus;
import com.elvotia.air.editor.R;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.cell.CellTitleViewHolder$bind$1", f = "CellTitleViewHolder.kt", l = {}, m = "invokeSuspend")
public final class CellTitleBinder extends SuspendLambda implements Function2<Submission, Continuation<? super Unit>, Object> {
    // Holds the submission passed to create; invokeSuspend reads it back as the lambda's argument.
    public Object item;
    public final CellTitleViewHolder holder;

    public CellTitleBinder(CellTitleViewHolder holder, Continuation<? super CellTitleBinder> continuation) {
        super(2, (Continuation) continuation);
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object p1, Continuation<?> p2) {
        CellTitleBinder binder = new CellTitleBinder(this.holder, (Continuation) p2);
        binder.item = p1;
        return (Continuation)binder;
    }

    // Builds a fresh instance for this submission and runs it straight away with Unit; the body
    // never suspends.
    public final Object invoke(Submission submission, Continuation<? super Unit> p2) {
        return ((CellTitleBinder) (Continuation) create(submission, p2)).invokeSuspend(Unit.INSTANCE);
    }

    // throwOnFailure rethrows if the lambda is resumed with a failure; otherwise the binding runs
    // synchronously.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Submission item = (Submission)this.item;
        int i = CellTitleViewHolder.VIEW_TYPE;
        SubmissionDerivedInfo info = item.getDerivedInfo();
        // Without derived info nothing is changed, so the row keeps whatever its views last
        // showed.
        if (info != null) {
            ItemHeaderBinding itemHeaderBinding = this.holder.binding;
            itemHeaderBinding.title.setText((CharSequence)info.getTitle());
            View itemView = this.holder.itemView;
            // The listener captures this submission, so a click reports the id of the submission
            // bound here.
            itemView.setOnClickListener(v -> this.holder.actionListener.onSubmissionOpenRequested(item.getSubmissionId()));
            SubmissionStatus status = item.getStatus();
            int drawableRes = SubmissionStatusKt.getDrawableRes(status);
            Resources resources = itemView.getContext().getResources();
            Drawable drawable = ResourcesCompat.getDrawable(resources, drawableRes, (Resources.Theme)null);
            // If the drawable cannot be loaded, the icon view is left as it was.
            if (drawable != null) {
                DrawableCompat.setTint(drawable, ContextCompat.getColor(itemView.getContext(), SubmissionStatusKt.getColorRes(status)));
                itemHeaderBinding.icon.setImageDrawable(drawable);
            }
            // selected is read only at bind time, so a change shows only after the row is bound
            // again.
            int backgroundRes = this.holder.selected ? R.drawable.cell_selection_background : R.color.table_header_background_color;
            itemView.setBackgroundResource(backgroundRes);
        }
        return Unit.INSTANCE;
    }
}
