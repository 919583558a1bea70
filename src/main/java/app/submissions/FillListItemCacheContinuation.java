/*
 * Holds the resume state for SubmissionGroupCache.fillListItemCache. Its fields keep the values
 * that method needs across suspension, including a map iterator and the current key, and label
 * records where to continue. On resume, invokeSuspend stores the result and calls the method again
 * with this continuation.
 */
package app.submissions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.Map;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.group.GroupSubmissionsByItemValuesUseCase", f = "GroupSubmissionsByItemValuesUseCase.kt", l = {246,
        255}, m = "fillListItemCache")
public final class FillListItemCacheContinuation extends ContinuationImpl {
    public SubmissionGroupCache useCase;
    public Map cache;
    public Iterator iterator;
    public Map map;
    public String key;
    public Map resultMap;
    public Object result;
    public int label;
    public final SubmissionGroupCache useCaseRef;

    public FillListItemCacheContinuation(SubmissionGroupCache groupSubmissionsByItemValuesUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCaseRef = groupSubmissionsByItemValuesUseCase;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks a resume, so the method takes its state from this object and
        // does not read the null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.useCaseRef.fillListItemCache(null, null, this);
    }
}
