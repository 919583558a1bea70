/*
 * Resume state for SubmissionMapper.attachParents. It holds the bundle, the value map, the parent
 * collections and two iterators, one for the outer loop and one for the current parent's items, so
 * the nested loops can continue after a suspension.
 */
package evaluator;

import app.concurrent.SubmissionBundle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = {158, 161}, m = "initParentsRelation")
public final class InitParentsRelationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubmissionMapper factory;
    public Iterator iterator;
    public SubmissionBundle bundle;
    public Object value;
    public SubmissionMapper outer;
    public Map values;
    public Collection parents;
    public Collection relatedItems;
    public Object parent;
    public Iterator parentIterator;

    // The continuation passed up is the caller's; once attachParents finishes, it is resumed with
    // the final value.
    public InitParentsRelationContinuation(SubmissionMapper submissionMapper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.factory = submissionMapper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Keeps whatever the awaited call delivered, either a value or a failure, for
        // attachParents to pick up.
        this.result = obj;
        // The sign bit marks a resume. attachParents then reads its saved state and ignores both
        // null arguments.
        this.label |= 0x80000000;
        return factory.attachParents(null, null, this);
    }

}
