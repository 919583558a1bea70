/*
 * Suspension frame for SubmissionProcessor.processSubmissions. It keeps the submission, the root,
 * child and item lists, plus an iterator and its current element, across suspensions. It also
 * holds the value delivered on resume, the last result and the label that tells the method where
 * to continue.
 */
package app.submission2;

import com.elvotia.air.core.entities.Submission;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.save.SubmissionProcessor", f = "SubmissionProcessor.kt", l = {23, 38, 54, 58, 59, 60}, m = "execute")
public final class SaveCompleteSubmissionExecuteContinuation extends ContinuationImpl {
    public Object value;
    public List childrenList;
    public Iterator iterator;
    public Object current;
    public Submission submission;
    public Object result;
    public final SubmissionProcessor useCase;
    public int label;
    public List rootList;
    public List itemsToComplete;
    public List itemsWithValues;

    public SaveCompleteSubmissionExecuteContinuation(SubmissionProcessor useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        // The sign bit on label flags a resumption before processSubmissions is re-entered with
        // this frame.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.processSubmissions(null, this);
    }
}
