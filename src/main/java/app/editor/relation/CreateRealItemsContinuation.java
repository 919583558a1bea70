/*
 * Holds the paused state of RelationFieldItem.createRealItems$suspendImpl so the method can resume
 * where it stopped. The method saves its locals in the public fields and its resume point in
 * label. invokeSuspend stores the value it was resumed with and calls the method again, passing
 * this object so that state is read back.
 */
package app.editor.relation;

import com.elvotia.air.core.entities.SubmissionItemRelation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.relation.RelationFieldItem", f = "RelationFieldItem.kt", l = {118, 133}, m = "createRealItems$suspendImpl")
public final class CreateRealItemsContinuation extends ContinuationImpl {
    // Saved local for the item being worked on when the method suspended; the method fills it and
    // reads it back on resume.
    public RelationFieldItem currentItem;
    public RelationFieldItem item;
    public int label;
    public final RelationFieldItem owner;
    // Relation kept across a suspension point so it is still available after the method resumes.
    public SubmissionItemRelation relation;
    public Object result;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as already resumed, so the re-entered method
        // continues from label and does not wrap it in a new continuation.
        this.label |= Integer.MIN_VALUE;
        // Only this continuation carries the paused state; the null argument is a placeholder.
        return RelationFieldItem.createRealItems$suspendImpl(this.owner, null, this);
    }

    public CreateRealItemsContinuation(RelationFieldItem relationFieldItem, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = relationFieldItem;
    }
}
