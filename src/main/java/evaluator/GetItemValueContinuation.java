/*
 * Resume state for SubmissionMapper.getItemValue. It holds the item collections and the iterator
 * over them, so the walk through items resumes at the right element.
 */
package evaluator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = 116, m = "getItemValue")
public final class GetItemValueContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubmissionMapper factory;
    public Collection items;
    public SubmissionMapper outer;
    public Iterator iterator;
    public Collection collection;
    public GetItemValueContinuation(SubmissionMapper factory, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, and getItemValue is re-entered with this continuation,
        // returning its value or COROUTINE_SUSPENDED.
        this.label |= 0x80000000;
        return factory.getItemValue(null, this);
    }
}
