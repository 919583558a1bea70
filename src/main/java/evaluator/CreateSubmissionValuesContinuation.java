/*
 * Resume state for SubmissionMapper.buildSubmissionMap. Besides label and result, it keeps the two
 * bundles, the submission, the structure and the enabled flag, which buildSubmissionMap needs
 * again after it resumes.
 */
package evaluator;

import app.concurrent.SubmissionBundle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = {29, 31, 32, 38, 40}, m = "createSubmissionValues")
public final class CreateSubmissionValuesContinuation extends ContinuationImpl {
    public SubmissionBundle bundle;
    public Object result;
    public SubmissionBundle itemsBundle;
    public int label;
    public final SubmissionMapper factory;
    public boolean enabled;
    public SubmissionMapper outer;
    public Object submission;
    public Object structure;


    public CreateSubmissionValuesContinuation(SubmissionMapper factory, ContinuationImpl continuationImpl) {
        // The continuation passed up is the caller's, and it receives buildSubmissionMap's final
        // value.
        super(continuationImpl);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so buildSubmissionMap continues from the saved label
        // instead of starting over.
        this.label |= 0x80000000;
        return factory.buildSubmissionMap(null, false, null, this);
    }
}
