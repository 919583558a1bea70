/*
 * Runs as a coroutine body for TableFragment with a list of submissions and a position. For each
 * submission it finds the previous group holding it and calls that group's submission adapter y
 * with the position scaled by the column count. It then finds the groups present in previousGroups
 * but absent from groups, matching by the database id of their groupItem (a missing groupItem
 * counts as a null id), and passes their title and submission adapters to the concat adapter's N.
 * The fragment's previousGroups, groups, adaptersByItem and concatAdapter are read, and
 * concatAdapter must be initialized whenever a removed group still has adapters.
 */
package editor.submissions.table;

import androidx.recyclerview.widget.ConcatAdapter;

import app.editor.groups.GroupTitleAdapter;
import app.editor.groups.SubmissionGroup;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// removeSubmissionsAtPosition
@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableFragment$removeSubmissionsAtPosition$1", f = "TableFragment.kt", l = {}, m = "invokeSuspend")
public final class RemoveSubmissionsLambda extends SuspendLambda implements Function2 {
    // Submissions whose owning groups are adjusted; each one is looked up in previousGroups, not
    // in groups.
    public final List<Submission> submissions;
    public final TableFragment fragment;
    // Multiplied by each owning adapter's column count before the y call.
    public final int position;

    public RemoveSubmissionsLambda(List<Submission> list, TableFragment tableFragment, int position, Continuation<? super RemoveSubmissionsLambda> continuation) {
        super(2, (Continuation) continuation);
        submissions = list;
        fragment = tableFragment;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RemoveSubmissionsLambda(submissions, fragment, position, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Creates a fresh instance for this call and runs its body at once with Unit as the resume
        // value.
        return ((RemoveSubmissionsLambda) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        List<Submission> list = submissions;
        TableFragment fragment = this.fragment;
        for (Submission submission : list) {
            SubmissionGroup ownerGroup = null;
            // The first previous group whose submissions contain this one owns it; if none does,
            // the map lookup below uses a null key.
            for (SubmissionGroup candidate : fragment.previousGroups) {
                if (candidate.submissions.contains(submission)) {
                    ownerGroup = candidate;
                    break;
                }
            }
            SubmissionItem groupItem = null;
            if (ownerGroup != null) {
                groupItem = ownerGroup.groupItem;
            }
            kotlin.Pair adapters = (kotlin.Pair) fragment.adaptersByItem.get(groupItem);
            if (adapters != null) {
                SubmissionAdapter adapter = (SubmissionAdapter) adapters.n;
                if (adapter != null) {
                    // With position 2 and a columnCount of 4, y is called with 8 and 4; the same
                    // call repeats for every submission that belongs to the same group.
                    int itemsPerLine = adapter.viewModel.columnCount;
                    adapter.y(position * itemsPerLine, itemsPerLine);
                }
            }
        }
        List<SubmissionGroup> previousGroups = fragment.previousGroups;
        // One id per previous group, with null for a group that has no groupItem, so such groups
        // can still take part in the comparison.
        ArrayList previousIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(previousGroups, 10));
        for (SubmissionGroup previousGroup : previousGroups) {
            SubmissionItem submissionItem = previousGroup.groupItem;
            previousIds.add(submissionItem != null ? Long.valueOf(submissionItem.getDbId()) : null);
        }
        List<SubmissionGroup> groups = fragment.groups;
        ArrayList currentIds = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(groups, 10));
        for (SubmissionGroup group : groups) {
            SubmissionItem submissionItem = group.groupItem;
            currentIds.add(submissionItem != null ? Long.valueOf(submissionItem.getDbId()) : null);
        }
        // Every id in previousIds that also appears in currentIds is dropped: previous ids [1, 2,
        // null] and current ids [2] leave [1, null].
        List removedIds = kotlin.collections.CollectionsKt.minus(previousIds, kotlin.collections.CollectionsKt.toSet(currentIds));
        ArrayList removedGroups = new ArrayList<>();
        // Groups are taken back from previousGroups by id, because the removed ones no longer
        // appear in groups.
        for (SubmissionGroup previousGroup : fragment.previousGroups) {
            SubmissionItem submissionItem = previousGroup.groupItem;
            if (removedIds.contains(submissionItem != null ? Long.valueOf(submissionItem.getDbId()) : null)) {
                removedGroups.add(previousGroup);
            }
        }
        Iterator iterator = removedGroups.iterator();
        while (iterator.hasNext()) {
            SubmissionGroup removedGroup = (SubmissionGroup) iterator.next();
            SubmissionItem groupItem = removedGroup.groupItem;
            // The title adapter is read from the pair's i field and the submission adapter from
            // its n field; a missing pair or a null half is skipped.
            kotlin.Pair adapters = (kotlin.Pair) fragment.adaptersByItem.get(groupItem);
            if (adapters != null) {
                GroupTitleAdapter titleAdapter = (GroupTitleAdapter) adapters.i;
                if (titleAdapter != null) {
                    ConcatAdapter concatAdapter = fragment.concatAdapter;
                    if (concatAdapter != null) {
                        // Reaching this point with concatAdapter unset throws
                        // UninitializedPropertyAccessException and ends the loop.
                        concatAdapter.N(titleAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                        throw null;
                    }
                }
            }
            // The map is read again for the submission adapter half of the same pair.
            adapters = (kotlin.Pair) fragment.adaptersByItem.get(groupItem);
            if (adapters != null) {
                SubmissionAdapter submissionAdapter = (SubmissionAdapter) adapters.n;
                if (submissionAdapter != null) {
                    ConcatAdapter concatAdapter = fragment.concatAdapter;
                    if (concatAdapter != null) {
                        concatAdapter.N(submissionAdapter);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                        throw null;
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
