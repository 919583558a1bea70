/*
 * Keeps DerivedInfoBuilder.joinItemValues able to suspend. It stores two iterators, a collection
 * and a shared ObjectRef of values, so nested loops can pause at any awaited call and carry on
 * from the same elements. invokeSuspend passes the result back and re-enters the method.
 */
package app.submission.derived;

import java.util.Collection;
import java.util.Iterator;

import kotlin.jvm.internal.Ref.ObjectRef;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
    c = "com.elvotia.air.domain.computations.SubmissionComputations",
    f = "SubmissionComputations.kt",
    l = {338, 341, 346, 349},
    m = "computeValuesIndex")
public final class ValuesIndexContinuation extends ContinuationImpl {
    public final DerivedInfoBuilder computations;
    public DerivedInfoBuilder owner;
    public Object result;
    public Iterator nextIterator;
    public Iterator iterator;
    public Collection collection;
    // ObjectRef lets the values be reassigned inside a lambda, and the method still sees the new
    // value after it resumes.
    public ObjectRef values;
    public int state;

    public ValuesIndexContinuation(DerivedInfoBuilder computations, ContinuationImpl continuation) {
        super(continuation);
        this.computations = computations;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return computations.joinItemValues(null, this);
    }
}
