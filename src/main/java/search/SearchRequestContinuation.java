/*
 * Carries the state of the search service's search call across its suspensions: the query, filter
 * and sort strings, the SubmissionSearch, the submission list, a conflicts list, and an index.
 * owner2 is the fixed receiver; owner is a writable slot holding a service reference between
 * steps.
 */
package search;

import com.elvotia.air.core.entities.SubmissionSearch;

import java.util.ArrayList;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elvotia.air.domain.usecases.search.SearchRequestUseCase", f = "SearchRequestUseCase.kt", l = {27, 29, 32,
        35, 41, 83}, m = "invoke-Gp1f1Zg")
public final class SearchRequestContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final SearchService owner2;
    public String query;
    public String filter;
    public String sort;


    public SearchService owner;
    public SubmissionSearch submissionSearch;
    public List submissions;
    // Conflicts collected so far, kept so accumulation can continue after a resume.
    public ArrayList conflicts;
    public int index;

    public SearchRequestContinuation(SearchService searchService, ContinuationImpl continuation) {
        super(continuation);
        this.owner2 = searchService;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit so the re-entered search call continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner2.search(null, 0, null, null, this);
    }
}
