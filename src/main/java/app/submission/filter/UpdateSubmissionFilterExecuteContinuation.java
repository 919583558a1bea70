/*
 * Keeps the suspended state of CustomAppFilterBuilder.buildFilters: the display configuration, two
 * collections with an iterator, three filter strings, a filter list and two flags. Resuming
 * records the result and calls buildFilters with this object, which continues at the stored label
 * with these saved locals.
 */
package app.submission.filter;

import com.elvotia.air.core.entities.DisplayConfiguration;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

/**
 * The annotation supplies the function name that coroutine debugging and stack traces report for
 * this continuation.
 */
@DebugMetadata(c = "com.elvotia.air.domain.usecases.submissions.update.UpdateSubmissionFilterUseCase", f = "UpdateSubmissionFilterUseCase.kt", l = {18, 49, 55}, m = "execute")

public final class UpdateSubmissionFilterExecuteContinuation extends ContinuationImpl {
    public CustomAppFilterBuilder useCase;
    public Object result;
    public final CustomAppFilterBuilder outer;
    public DisplayConfiguration displayConfiguration;
    public Collection collection;
    public Iterator iterator;
    public Collection collection2;

    public String filterA;
    public String filterB;
    public String filterC;

    public List filterList;

    public boolean flagA;
    public boolean flagB;

    public int labelIndex;

    public UpdateSubmissionFilterExecuteContinuation(CustomAppFilterBuilder updateSubmissionFilterUseCase, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = updateSubmissionFilterUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelIndex |= Integer.MIN_VALUE;
        return this.outer.buildFilters(this);
    }
}
