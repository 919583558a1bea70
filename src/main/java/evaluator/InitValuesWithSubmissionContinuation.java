/*
 * Resume state for SubmissionMapper.loadFields. It keeps two bundles, the current key, value and
 * previous value, so loadFields can pick up where it paused.
 */
package evaluator;

import app.concurrent.SubmissionBundle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = {56, 59, 64, 76, 78}, m = "initValuesWithSubmission")
public final class InitValuesWithSubmissionContinuation extends ContinuationImpl {
    public SubmissionBundle bundle;
    public String key;
    public Object result;
    public int label;
    public final SubmissionMapper factory;
    public Object value;
    public Object previous;
    public SubmissionMapper outer;
    public SubmissionBundle sourceBundle;

    // completion is the caller's continuation, which receives the value loadFields finally
    // produces.
    public InitValuesWithSubmissionContinuation(SubmissionMapper factory, ContinuationImpl completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in the sign bit flags a resume, so loadFields continues from the saved label.
        this.label |= 0x80000000;
        return factory.loadFields(null, null, this);
    }
}
