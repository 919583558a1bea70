/*
 * Holds what SubmissionItemListSetter.setListItemValues keeps across its suspensions. That is two
 * saved locals, the last result passed in, and the label that records where to resume.
 * invokeSuspend hands this object back to the method so it can carry on from that state.
 */
package app.editor.list;

import com.elvotia.air.core.entities.SubmissionItemList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/** Suspension state of {@link SubmissionItemListSetter#setListItemValues}. */
@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.cell.list.SetListExternalUseCase", f = "SetListExternalUseCase.kt", l = {27, 28}, m = "invoke")
public final class SetListExternalUseCaseContinuation extends ContinuationImpl {
    public SubmissionItemListSetter L$0;
    public SubmissionItemList L$1;
    public Object result;
    public final /* synthetic */ SubmissionItemListSetter this$0;
    public int label;

    public SetListExternalUseCaseContinuation(SubmissionItemListSetter setListExternalUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = setListExternalUseCase;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By the Kotlin coroutine convention, the set sign bit marks a resumption rather than a
        // fresh call. setListItemValues then resumes from the state saved in this object, so the
        // null arguments are not used.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.setListItemValues(null, null, null, this);
    }
}
