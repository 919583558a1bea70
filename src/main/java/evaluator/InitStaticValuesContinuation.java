/*
 * Resume state for SubmissionMapper.buildSubmissionInfo. It keeps the submission and a
 * LinkedHashMap of values, which preserves insertion order, across the suspension.
 */
package evaluator;

import com.elvotia.air.core.entities.Submission;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.LinkedHashMap;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = 149, m = "initStaticValues")
public final class InitStaticValuesContinuation extends ContinuationImpl {
    public Submission submission;
    public Object result;
    public int label;
    public final SubmissionMapper factory;
    public LinkedHashMap values;

    public InitStaticValuesContinuation(SubmissionMapper factory, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume; buildSubmissionInfo is called again with this continuation,
        // and its value or COROUTINE_SUSPENDED is returned.
        this.label |= 0x80000000;
        return factory.buildSubmissionInfo(null, this);
    }

}
