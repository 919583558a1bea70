/*
 * Suspension frame for ItemLocationUpdater.updateLocation. While the call is suspended it keeps
 * the location and the use case it will need again. It also holds the last value delivered on
 * resume and the resume label.
 */
package app.editor.location;

import com.elvotia.air.core.entities.SubmissionItemLocation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.cell.location.SetLocationUseCase", f = "SetLocationUseCase.kt", l = {23, 24}, m = "invoke")
public final class SetLocationContinuation extends ContinuationImpl {
    public SubmissionItemLocation location;
    public ItemLocationUpdater savedUseCase;
    public Object result;
    public int label;
    public final ItemLocationUpdater useCase;

    public SetLocationContinuation(ItemLocationUpdater useCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCase = useCase;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        // Setting the sign bit of label marks this frame as resuming before updateLocation is
        // re-entered with it as the continuation.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.updateLocation(null, null, this);
    }
}
