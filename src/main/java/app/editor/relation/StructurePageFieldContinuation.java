/*
 * Holds the paused state of RelationFieldItem.isStructurePageFieldDefaultViewId. No locals are
 * saved, only the resume point and the resumed value. invokeSuspend hands both back by calling the
 * method again on the same owner.
 */
package app.editor.relation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.relation.RelationFieldItem", f = "RelationFieldItem.kt", l = {109}, m = "isStructurePageFieldDefaultViewId")
public final class StructurePageFieldContinuation extends ContinuationImpl {
    public int label;
    public final RelationFieldItem owner;
    public Object result;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit makes the re-entered method reuse this continuation instead of creating
        // another one.
        this.label |= Integer.MIN_VALUE;
        int companion = RelationFieldItem.Companion;
        return this.owner.isStructurePageFieldDefaultViewId(this);
    }

    public StructurePageFieldContinuation(RelationFieldItem relationFieldItem, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = relationFieldItem;
    }
}
