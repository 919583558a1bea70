/*
 * Resume state for SubmissionMapper.setItem. It keeps the bundle, the key, the value map and the
 * SubmissionItem, so setItem can continue with them after a suspension.
 */
package evaluator;

import app.concurrent.SubmissionBundle;
import com.elvotia.air.core.entities.SubmissionItem;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Map;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = {196, 198, 204}, m = "updateValues")
public final class UpdateValuesContinuation extends ContinuationImpl {
    public SubmissionBundle bundle;
    public String key;
    public Object result;
    public int label;
    public final SubmissionMapper factory;
    public SubmissionMapper outer;
    public Map values;
    public SubmissionItem item;

    // completion is the caller's continuation, which receives the value setItem finally returns.
    public UpdateValuesContinuation(SubmissionMapper factory, ContinuationImpl completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume; setItem is re-entered with this continuation, and its value
        // or COROUTINE_SUSPENDED is returned.
        this.label |= 0x80000000;
        return factory.setItem(null, null, false, this);
    }
}
