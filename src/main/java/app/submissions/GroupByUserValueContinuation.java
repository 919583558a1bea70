/*
 * Carries the resume state for SubmissionGroupCache.groupByUserField: a key, two linked maps, a
 * list of groups and a value held in an ObjectRef. An ObjectRef lets a lambda update a captured
 * variable. On resume, invokeSuspend saves the result and calls the method again with this
 * continuation.
 */
package app.submissions;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.jvm.internal.Ref.ObjectRef;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.group.GroupSubmissionsByItemValuesUseCase", f = "GroupSubmissionsByItemValuesUseCase.kt", l = 209, m = "groupByUserField")
public final class GroupByUserValueContinuation extends ContinuationImpl {
    public String key;
    public ObjectRef valueRef;
    public ArrayList userGroups;
    public LinkedHashMap groupedByValue;
    public LinkedHashMap groupedByUser;
    public Object result;
    public int label;
    public final SubmissionGroupCache useCaseRef;

    public GroupByUserValueContinuation(SubmissionGroupCache groupSubmissionsByItemValuesUseCase, ContinuationImpl continuation) {
        super(continuation);
        this.useCaseRef = groupSubmissionsByItemValuesUseCase;
    }

    @Override // coroutines.ContinuationImpl
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit in label tells the method to continue from this saved state, so both null
        // arguments go unread.
        this.label |= Integer.MIN_VALUE;
        return this.useCaseRef.groupByUserField(null, null, this);
    }
}
