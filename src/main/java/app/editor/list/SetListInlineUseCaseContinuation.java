/*
 * Holds what SubmissionItemListToggler.toggleListItemValue keeps across its suspensions. That is
 * two saved locals, the last result passed in, and the label that records where to resume.
 * invokeSuspend hands this object back to the method so it can carry on from that state.
 */
package app.editor.list;

import com.elvotia.air.core.entities.SubmissionItemList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Suspension state of {@link SubmissionItemListToggler#toggleListItemValue}. */
@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.cell.list.SetListInlineUseCase", f = "SetListInlineUseCase.kt", l = {35, 36}, m = "invoke")
public final class SetListInlineUseCaseContinuation extends ContinuationImpl {
    public SubmissionItemListToggler L$0;
    public SubmissionItemList L$1;
    public Object result;
    public final /* synthetic */ SubmissionItemListToggler this$0;
    public int label;

    public SetListInlineUseCaseContinuation(SubmissionItemListToggler setListInlineUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = setListInlineUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, the set sign bit marks a resumption rather than a
        // fresh call. toggleListItemValue then resumes from the state saved in this object, so the
        // null and 0L arguments are not used.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggleListItemValue(null, null, 0L, this);
    }
}
