/*
 * Holds the suspended state of SubmissionLoader.loadSubmission: two spilled values, three editor
 * configuration builder slots, a Structure, the resume value and label. On resume, invokeSuspend
 * stores the value, sets the sign bit of label and calls owner.loadSubmission again with null
 * arguments and itself as the continuation.
 */
package submission;

import com.elvotia.air.core.entities.Structure;

import app.editor.EditorConfigurationBuilder;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.usecases.init.InitExistingSubmissionUseCase", f = "InitExistingSubmissionUseCase.kt", l = {27, 30, 34, 40, 73}, m = "execute")
public final class InitExistingSubmissionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object spilledValue;
    public Object spilledArgument;
    public EditorConfigurationBuilder builder;
    public EditorConfigurationBuilder currentBuilder;
    public EditorConfigurationBuilder nextBuilder;
    public Structure structure;
    public Object result;
    public int label;
    // Fixed at construction; this is the loader whose loadSubmission every resume re-enters.
    public final SubmissionLoader owner;

    public InitExistingSubmissionContinuation(SubmissionLoader submissionLoader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = submissionLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSubmission(null, null, null, this);
    }
}
