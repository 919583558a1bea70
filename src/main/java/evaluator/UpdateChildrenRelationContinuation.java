/*
 * Resume state for SubmissionMapper.loadRelatedSubmissions. It keeps the bundle, a collection with
 * its iterator, the current SubmissionItemRelation, its related items and an item list, so the
 * loop over relations can pick up where it suspended.
 */
package evaluator;

import app.concurrent.SubmissionBundle;
import com.elvotia.air.core.entities.SubmissionItemRelation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = {219, 224, 228}, m = "updateChildrenRelation")
public final class UpdateChildrenRelationContinuation extends ContinuationImpl {
    public SubmissionBundle bundle;
    public Object result;
    public int label;
    public final SubmissionMapper factory;
    public SubmissionMapper outer;
    public Collection collection;
    public Iterator iterator;
    public Collection relatedItems;
    public SubmissionItemRelation relation;
    public List items;

    // completion is the caller's continuation, which is resumed with loadRelatedSubmissions' final
    // value.
    public UpdateChildrenRelationContinuation(SubmissionMapper factory, ContinuationImpl completion) {
        super(completion);
        this.factory = factory;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit flags a resume, so loadRelatedSubmissions continues from its saved label
        // instead of starting over.
        this.label |= 0x80000000;
        return factory.loadRelatedSubmissions(null, null, this);
    }
}
