/*
 * Holds the suspended state of RelationLoader.loadRelations: a loader, an editor configuration
 * builder, a Parcelable, the resume value and label. On resume, invokeSuspend stores the value,
 * sets the sign bit of label and re-enters owner.loadRelations with itself as the last argument.
 */
package submission;

import android.os.Parcelable;

import app.editor.EditorConfigurationBuilder;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.editor.usecases.init.InitNewSubmissionUseCase", f = "InitNewSubmissionUseCase.kt", l = {25, 32, 34}, m = "execute")
public final class InitNewSubmissionContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public RelationLoader loader;
    public EditorConfigurationBuilder builder;
    public Parcelable parcelable;
    public Object result;
    public int label;
    public final RelationLoader owner;

    public InitNewSubmissionContinuation(RelationLoader relationLoader, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.owner = relationLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        // The long parameter cannot take null, so 0L fills its slot beside the null references.
        return this.owner.loadRelations(null, 0L, null, null, null, this);
    }
}
