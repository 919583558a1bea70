/*
 * Resume state for SubmissionEvaluator.updateItem. It keeps the SubmissionItem being updated and
 * an evaluator reference across its suspensions.
 */
package evaluator;

import com.elvotia.air.core.entities.SubmissionItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.Evaluator", f = "Evaluator.kt", l = {150, 154, 158}, m = "updateItem")
public final class UpdateItemContinuation extends ContinuationImpl {
    public final SubmissionEvaluator evaluator;
    public Object result;
    public int label;
    public SubmissionEvaluator submissionEvaluator;
    public SubmissionItem item;

    public UpdateItemContinuation(SubmissionEvaluator submissionEvaluator, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.evaluator = submissionEvaluator;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks a resume via the sign bit, then calls updateItem again with this continuation as
        // the last argument.
        this.label |= 0x80000000;
        return evaluator.updateItem(null, false, this);
    }
}
