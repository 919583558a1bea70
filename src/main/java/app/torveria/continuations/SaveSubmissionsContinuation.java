/*
 * Frame for RelatedSubmissionsCreator.saveSubmissionsToBeSaved across four suspension points. It
 * keeps the submissions list, the creator reference and one pending value between them, and
 * resumption re-enters the save method with this frame.
 */
package app.torveria.continuations;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CreateRelatedSubmissionsActionUseCase.kt", l = {148, 150, 152, 155}, m = "saveSubmissions", c = "com.elvotia.air.domain.usecases.torveria.CreateRelatedSubmissionsActionUseCase")
public final class SaveSubmissionsContinuation extends ContinuationImpl {

    // Submissions still to be saved, preserved between the successive save steps.
    public ArrayList submissions;
    public RelatedSubmissionsCreator useCase;
    public int label;
    public Object pending;
    public Object result;
    public final RelatedSubmissionsCreator owner;

    public SaveSubmissionsContinuation(RelatedSubmissionsCreator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the frame as resuming so saving continues at the stored step.
        this.label |= Integer.MIN_VALUE;
        return owner.saveSubmissionsToBeSaved(null, null, this);
    }
}
