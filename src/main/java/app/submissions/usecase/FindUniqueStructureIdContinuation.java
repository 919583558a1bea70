/*
 * Holds the suspended state of the structure-id lookup: label is the resume point, L$0 a value
 * kept across a suspension, and result the value it resumes with. invokeSuspend re-enters
 * resolveSingleStructureId with this continuation.
 */
package app.submissions.usecase;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/* compiled from: FindUniqueStructureIdForTableViewUseCase.kt */
@DebugMetadata(c = "com.elvotia.air.domain.usecases.mysubmissions.FindUniqueStructureIdForTableViewUseCase", f = "FindUniqueStructureIdForTableViewUseCase.kt", l = {22, 28}, m = "invoke")
public final class FindUniqueStructureIdContinuation extends ContinuationImpl {
    public Object L$0;
    public int label;
    public Object result;
    public final StructureIdResolver useCase;

    public FindUniqueStructureIdContinuation(StructureIdResolver useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks the call as a resumption rather than a first call of
        // the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.resolveSingleStructureId(null, this);
    }
}
