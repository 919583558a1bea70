/*
 * Lets DeleteSubmissionsAutomatismUseCase pause while deleting a submission's files and pick up
 * again afterwards. Each resume calls deleteSubmissionFiles with this same object, so progress is
 * read back from its fields.
 */
package app.torveria.continuations;

import java.util.Iterator;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

/**
 * Frame for deleteSubmissionFiles, which has four suspension points; the iterator keeps the loop
 * position and two pending slots hold intermediate values.
 */
@DebugMetadata(f = "DeleteSubmissionsActionUseCase.kt", l = {147, 150, 151, 153}, m = "deleteSubmissionFiles", c = "com.elvotia.air.domain.usecases.torveria.DeleteSubmissionsActionUseCase")
public final class DeleteFilesOfSubmissionContinuation extends ContinuationImpl {

    public Iterator iterator;
    public int label;
    public Object pending;
    public Object result;
    public Object pending2;
    public final DeleteSubmissionsAutomatismUseCase owner;

    public DeleteFilesOfSubmissionContinuation(DeleteSubmissionsAutomatismUseCase owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The flag bit tells the re-entered method to reuse this frame rather than allocate a new
        // one.
        this.label |= Integer.MIN_VALUE;
        // Returning the call's result directly lets a renewed suspension marker travel up to the
        // caller unchanged.
        return owner.deleteSubmissionFiles(null, this);
    }
}
