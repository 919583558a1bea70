/*
 * Coroutine frame for a suspended buildQuery call on a SubmissionQueryBuilder. Its fields give the
 * call room to keep the filter, a StringBuilder, the filter text and a clause list across a
 * suspension.
 */
package app.submission.local;

import com.elvotia.air.core.entities.SubmissionFilter;

import java.util.ArrayList;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        f = "CreateViewQueryUseCase.kt",
        l = {34},
        m = "execute",
        c = "com.elvotia.air.database.local.values.CreateViewQueryUseCase"
)
public final class CreateViewQueryContinuation extends ContinuationImpl {
    public SubmissionQueryBuilder useCase;
    public SubmissionFilter filter;
    public StringBuilder queryBuilder;
    public String filterText;
    public ArrayList clauses;
    public int label;
    public Object result;
    public final SubmissionQueryBuilder owner;

    public CreateViewQueryContinuation(SubmissionQueryBuilder owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label flags a resumption, and buildQuery is re-entered with this frame
        // and null for both other arguments.
        this.label |= Integer.MIN_VALUE;
        return owner.buildQuery(null, null, this);
    }
}
