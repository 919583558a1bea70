/*
 * Resume state for SubmissionMapper.buildMetadata. It keeps the submission, two Pair arrays and a
 * key across the suspension.
 */
package evaluator;

import kotlin.Pair;
import com.elvotia.air.core.entities.Submission;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = 134, m = "initMetadata")
public final class InitMetadataContinuation extends ContinuationImpl {
    public Submission submission;
    public Object result;
    public int label;
    public final SubmissionMapper factory;
    public Pair[] pairs;
    public Pair[] extraPairs;
    public String key;

    public InitMetadataContinuation(SubmissionMapper factory, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume with the sign bit, then re-enters buildMetadata with this continuation.
        this.label |= 0x80000000;
        return factory.buildMetadata(null, this);
    }

}
