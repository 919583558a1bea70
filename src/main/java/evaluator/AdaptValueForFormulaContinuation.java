/*
 * Resume state for the suspending SubmissionMapper.mapListItems call, holding its label, the
 * awaited result and the collections and iterator it is working through, so the call can carry on
 * after a suspension.
 */
package evaluator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = {251, 252}, m = "adaptValueForFormula")
public final class AdaptValueForFormulaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubmissionMapper factory;
    public SubmissionMapper outer;
    public Collection adapted;
    public Collection collection;
    public Iterator iterator;


    public AdaptValueForFormulaContinuation(SubmissionMapper factory, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit (Integer.MIN_VALUE) follows the Kotlin coroutine convention that
        // marks the next call as a resume of this continuation rather than a fresh start.
        this.label |= 0x80000000;
        // Re-enters mapListItems with this object as its continuation; the return is the finished
        // value or COROUTINE_SUSPENDED if it suspends again.
        return factory.mapListItems(null, null, this);
    }
}
