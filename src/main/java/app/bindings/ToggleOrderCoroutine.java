package app.bindings;

import Jc.CoroutineScope;

import ab.ResultKt;
import ab.Unit;

import coroutines.context.Continuation;

import gb.DebugMetadata;
import gb.SuspendLambda;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ia.FieldEntry;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.list.SubmissionListFragment$toggleOrder$2", f = "SubmissionListFragment.kt", l = {}, m = "invokeSuspend")
public final class ToggleOrderCoroutine extends SuspendLambda implements Function2 {
    public final SubmissionListFragment this$0;
    public final List<FieldEntry> $items;

    public ToggleOrderCoroutine(SubmissionListFragment submissionListFragment, List<? extends FieldEntry> list, Continuation<? super ToggleOrderCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = submissionListFragment;
        this.$items = (List<FieldEntry>) list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each new instance carries the same fragment and items, so every run applies the
        // identical list.
        return (Continuation) new ToggleOrderCoroutine(this.this$0, this.$items, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object second, Object obj) {
        return ((ToggleOrderCoroutine) (Object) create((CoroutineScope) second, (Continuation) obj))
                .invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.a;
        // There are no suspension points, so applyItems runs exactly once per launch.
        ResultKt.b(obj);
        SubmissionListFragment.applyItems(this.this$0, this.$items);
        return unit;
    }
}
