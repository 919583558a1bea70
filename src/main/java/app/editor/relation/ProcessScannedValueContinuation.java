/*
 * Holds the paused state of RelationFieldItem.processScannedValue. The scanned string and the item
 * are saved across the suspension, and invokeSuspend re-enters the method with this object so it
 * can restore them.
 */
package app.editor.relation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.fields.data.relation.RelationFieldItem", f = "RelationFieldItem.kt", l = {216}, m = "processScannedValue")
public final class ProcessScannedValueContinuation extends ContinuationImpl {
    public RelationFieldItem item;
    public int label;
    public final RelationFieldItem owner;
    public Object result;
    // Scanned text kept here so the method can still use it after it resumes.
    public String value;

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this continuation as resumed, so the method reuses it and continues
        // from label.
        this.label |= Integer.MIN_VALUE;
        return RelationFieldItem.processScannedValue(this.owner, null, this);
    }

    public ProcessScannedValueContinuation(RelationFieldItem relationFieldItem, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = relationFieldItem;
    }
}
