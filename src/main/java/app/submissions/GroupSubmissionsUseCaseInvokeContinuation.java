/*
 * Keeps the resume state for GroupedSubmissionsLoader.loadGroupedSubmissions: the submissions
 * list, a submissions map, the view options and the label of the next step. On resume,
 * invokeSuspend stores the result and calls the loader method again with this continuation.
 */
package app.submissions;

import com.elvotia.air.core.entities.SubmissionsViewOptions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.List;
import java.util.Map;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.group.GroupSubmissionsUseCase", f = "GroupSubmissionsUseCase.kt", l = 24, m = "invoke")
public final class GroupSubmissionsUseCaseInvokeContinuation extends ContinuationImpl {
    public GroupedSubmissionsLoader loader;
    public List submissions;
    public Map submissionsMap;
    public SubmissionsViewOptions options;
    public Object result;
    public int label;
    public final GroupedSubmissionsLoader useCaseRef;

    public GroupSubmissionsUseCaseInvokeContinuation(GroupedSubmissionsLoader groupedSubmissionsLoader, ContinuationImpl continuation) {
        super(continuation);
        this.useCaseRef = groupedSubmissionsLoader;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label marks a resume, so the loader method uses the saved fields and
        // does not read its three null arguments.
        this.label |= Integer.MIN_VALUE;
        return this.useCaseRef.loadGroupedSubmissions(null, null, null, this);
    }
}
