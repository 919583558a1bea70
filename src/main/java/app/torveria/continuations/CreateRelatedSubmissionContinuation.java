/*
 * Frame for the createSubmissionForStructure step of RelatedSubmissionsCreator, which has three
 * suspension points according to its debug metadata. Its fields carry the relation config, the
 * relations map, the submission and the relation key from one step to the next. invokeSuspend
 * re-enters createSubmissionForStructure with this frame.
 */
package app.torveria.continuations;

import com.elvotia.air.core.entities.RelationConfig;
import com.elvotia.air.core.entities.Submission;

import java.util.Map;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(f = "CreateRelatedSubmissionsActionUseCase.kt", l = {168, 176, 184}, m = "createRelatedSubmission", c = "com.elvotia.air.domain.usecases.torveria.CreateRelatedSubmissionsActionUseCase")
public final class CreateRelatedSubmissionContinuation extends ContinuationImpl {

    public RelationConfig relationConfig;
    public Object result;
    public int label;
    public RelatedSubmissionsCreator useCase2;
    public RelatedSubmissionsCreator useCase;
    public RelatedSubmissionsCreator.SubmissionsToBeSaved relationKey;
    public Map relations;
    public Submission submission;
    public final RelatedSubmissionsCreator owner;

    public CreateRelatedSubmissionContinuation(RelatedSubmissionsCreator owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The high bit flags a resumption; the re-entered method clears it before switching on the
        // remaining state. For example, label 2 becomes -2147483646 here and returns to 2 once the
        // bit is removed.
        this.label |= Integer.MIN_VALUE;
        return owner.createSubmissionForStructure(null, 0L, null, null, null, null, this);
    }
}
