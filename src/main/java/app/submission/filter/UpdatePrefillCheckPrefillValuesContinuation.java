/*
 * Holds the suspended state of filterSubmissionItems on SubmissionFilterer: a value map plus the
 * collection and iterator of a loop in progress. Resuming stores the incoming result, marks the
 * label with the sign bit and re-enters filterSubmissionItems with itself, so iteration can go on
 * from the saved iterator.
 */
package app.submission.filter;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdatePrefillUseCase", f = "UpdatePrefillUseCase.kt", l = {51}, m = "checkPrefillValues")
public final class UpdatePrefillCheckPrefillValuesContinuation extends ContinuationImpl {
    public SubmissionFilterer useCase;
    public Map valuesMap;
    public Collection collection;
    public Iterator iterator;
    public Object result;
    public final SubmissionFilterer outer;
    public int labelIndex;

    public UpdatePrefillCheckPrefillValuesContinuation(SubmissionFilterer updatePrefillUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updatePrefillUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.filterSubmissionItems(null, null, this);
    }
}
