/*
 * Applies a fixed list of ExpandableGroup items to a SubmissionListFragment through
 * SubmissionListFragment.applyItems. The fragment and the list are set at construction. create
 * copies both into a fresh instance for a new continuation, and invoke builds one and runs it at
 * once with Unit. The body has no suspension point, so it finishes in one call and returns Unit.
 */
package app.bindings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import com.xwray.groupie.ExpandableGroup;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.list.SubmissionListFragment$toggleOrder$2", f = "SubmissionListFragment.kt", l = {}, m = "invokeSuspend")
public final class ToggleOrderCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubmissionListFragment this$0;
    public final List<ExpandableGroup> $items;

    public ToggleOrderCoroutine(SubmissionListFragment submissionListFragment, List<? extends ExpandableGroup> list, Continuation<? super ToggleOrderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = submissionListFragment;
        // Stores the given list reference without copying it, so any later change to that list is
        // seen when the body runs.
        this.$items = (List<ExpandableGroup>) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ToggleOrderCoroutine(this.this$0, this.$items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object second, Object obj) {
        return ((ToggleOrderCoroutine) (Object) create((CoroutineScope) second, (Continuation) obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Rethrows a failure delivered on resume before the fragment is touched.
        ResultKt.throwOnFailure(obj);
        SubmissionListFragment.applyItems(this.this$0, this.$items);
        return unit;
    }
}
