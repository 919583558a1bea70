/*
 * Keeps the paused state of loadRelation on RelationLoader across its suspension points. The
 * field, the flag and the spilled objects and strings carry values between steps, and label
 * records where to continue. On resume, invokeSuspend saves the incoming value in result and then
 * re-enters loadRelation with this object as its continuation.
 */
package app.submission;

import com.elvotia.air.core.entities.StructureField;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.create.CreateRelationUseCase", f = "CreateRelationUseCase.kt", l = {24, 34, 47, 48}, m = "execute")
public final class CreateRelationContinuation extends ContinuationImpl {
    // The StructureField is kept across a suspension so it is still available after resuming.
    public StructureField field;
    public boolean spilledFlag;
    public Object spilledObject;
    public Object spilledObject2;
    public String spilledString;
    public String spilledString2;
    public int label;
    public Object result;
    public final RelationLoader useCase;

    public CreateRelationContinuation(RelationLoader relationLoader, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = relationLoader;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.useCase.loadRelation(null, null, false, this);
    }
}
