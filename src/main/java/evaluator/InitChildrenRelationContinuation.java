/*
 * Resume state for SubmissionMapper.attachRelations. It keeps both bundles, the value map, the
 * current key, value and relation, and two iterators for the outer loop and the loop over related
 * items.
 */
package evaluator;

import app.concurrent.SubmissionBundle;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

@DebugMetadata(c = "com.elvotia.air.editor.evaluator.SubmissionValuesFactory", f = "SubmissionValuesFactory.kt", l = {168, 177}, m = "initChildrenRelation")
public final class InitChildrenRelationContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final SubmissionMapper factory;
    public Object value;
    public String key;
    public Object relation;
    public SubmissionBundle bundle;
    public SubmissionBundle childBundle;
    public Map values;
    public Iterator iterator;
    public SubmissionMapper outer;
    public Collection items;
    public Iterator relationIterator;
    public Collection relatedItems;


    // The continuation passed to super is the caller's; it receives attachRelations' final value.
    public InitChildrenRelationContinuation(SubmissionMapper factory, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.factory = factory;
    }
    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resume through the sign bit so attachRelations continues from its saved label
        // and iterators.
        this.label |= 0x80000000;
        return factory.attachRelations(null, null, this);
    }

}
