/*
 * Runs the confirm step of a bulk download. It gathers the fragment's submissions and keeps those
 * whose id is among the bulk view model's selected ids and whose status is REMOTE or UPDATED. It
 * then opens the download dialog with them. The submissions come from the submissions LiveData or,
 * when that holds no value, from the submissions inside the current search result. create builds a
 * fresh instance bound to the same fragment, and invoke runs it at once with Unit, so the body
 * finishes in one call. The dialog's callback is a ResultHandler in mode 1, which reports the
 * confirmation to the fragment's callbacks.
 */
package app.bindings;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import com.elvotia.air.core.entities.CompleteSubmission;
import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionStatus;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import search.SearchSubmissionUseCaseResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;


@DebugMetadata(c = "com.elvotia.air.editor.submissions.list.SubmissionListFragment$confirmDownload$1", f = "SubmissionListFragment.kt", l = {}, m = "invokeSuspend")
public final class ConfirmDownloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SubmissionListFragment this$0;

    public ConfirmDownloadCoroutine(SubmissionListFragment submissionListFragment, Continuation<? super ConfirmDownloadCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = submissionListFragment;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new ConfirmDownloadCoroutine(this.this$0, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object second, Object obj) {
        return ((ConfirmDownloadCoroutine) (Object) create((CoroutineScope) second, (Continuation) obj))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Rethrows if the coroutine was resumed with a failure; otherwise the incoming value is
        // not used.
        ResultKt.throwOnFailure(obj);
        SubmissionListFragment submissionListFragment = this.this$0;
        Iterable submissions =
                submissionListFragment.getSubmissionViewModel().getSubmissionsLiveData().getValue();
        // Shared empty fallback, used in two ways: as the submissions when neither source has
        // data, and as the selected-id list when the bulk statuses are null.
        List list = CollectionsKt.emptyList();
        // Falls back to the search result only when the submissions LiveData has no value; an
        // empty list there is kept as it is.
        if (submissions == null) {
            SearchSubmissionUseCaseResult searchResult = submissionListFragment.getSubmissionViewModel().getSearchResult().getValue();
            Iterable completeSubmissions = searchResult != null
                    ? searchResult.submissions : null;
            if (completeSubmissions != null) {
                // Presized to the source's size when it is a collection, else to 10.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(completeSubmissions, 10));
                Iterator it = completeSubmissions.iterator();
                while (it.hasNext()) {
                    arrayList.add(
                            ((CompleteSubmission) it.next()).getSubmission());
                }
                submissions = arrayList;
            } else {
                submissions = null;
            }
            if (submissions == null) {
                submissions = list;
            }
        }
        // Each status is a Pair, and its first element is taken as a submission id; the second
        // element is not read here.
        Iterable iterable2 = (List) submissionListFragment.getBulkViewModel().getStatuses().getValue();
        if (iterable2 != null) {
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
            Iterator it2 = iterable2.iterator();
            while (it2.hasNext()) {
                arrayList2.add((String)
                        ((Pair) it2.next()).getFirst());
            }
            list = arrayList2;
        }
        Iterable<Submission> iterable = submissions;
        ArrayList arrayList3 = new ArrayList();
        for (Submission submission : iterable) {
            // Example: with selected ids [a, b, c] and submissions a (REMOTE), b (UPDATED) and c
            // with any other status, only a and b are kept.
            if (list.contains(submission.getSubmissionId())
                    && (submission.getStatus() == SubmissionStatus.REMOTE
                    || submission.getStatus() == SubmissionStatus.UPDATED)) {
                arrayList3.add(submission);
            }
        }
        // Copies the filtered submissions in order into a new list of the same size.
        ArrayList arrayList4 = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayList3, 10));
        Iterator it3 = arrayList3.iterator();
        while (it3.hasNext()) {
            arrayList4.add((Submission) it3.next());
        }
        // The second argument counts selected ids that were not kept, including ids with no
        // matching submission: 3 selected ids and 2 eligible submissions give 1.
        submissionListFragment.showDownloadDialog(arrayList4, list.size() - arrayList4.size(), true,
                new ResultHandler(submissionListFragment, 1));
        return unit;
    }
}
