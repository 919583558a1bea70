/*
 * Drives submission selection and group visibility in the table's RecyclerView by intercepting raw
 * touches. Move events are counted, any other event except a lift resets the gesture state, and a
 * GestureDetector raises the longPressed flag; on a lift one of three paths runs. A long press
 * opens an action mode when none is open and then toggles the touched submission or group title; a
 * lift after at most one move toggles the touched item while the action mode is open; without an
 * action mode, such a lift in the top-left corner area shows or hides the groups. Selection lives
 * in each SubmissionGroup's selection set on the host fragment, and after each toggle the action
 * mode title shows the total selected count.
 */
package editor.submissions.table;

import android.content.Context;
import com.elvotia.air.editor.R;
import android.util.Pair;
import android.util.Size;
import android.view.ActionMode;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.actionbar.TableActionBar;
import app.editor.groups.GroupTitleAdapter;
import app.editor.groups.SubmissionGroup;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.core.entities.SubmissionItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.jvm.internal.Intrinsics;

public final class TableTouchListener implements RecyclerView.OnItemTouchListener {
    /**
     * Set by TableGestureListener on a long press and cleared when a new gesture starts or a
     * long-press lift has been handled.
     */
    public boolean longPressed;
    /**
     * Move events seen since the last resetting event; with two or more, a lift without a long
     * press toggles nothing.
     */
    public int moveCount;
    public final RecyclerView recyclerView;
    /**
     * Bounds of the corner area measured from the RecyclerView's top-left; a lift with x below its
     * width and y below its height counts as a corner tap.
     */
    public final Size viewSize;
    /**
     * The fragment whose groups, adaptersByItem, concatAdapter and actionMode this listener reads
     * and changes.
     */
    public final TableFragment host;
    public final GestureDetector gestureDetector;

    public TableTouchListener(Context context, RecyclerView recyclerView, Size size, TableFragment tableSelectionHost) {
        super();
        this.recyclerView = recyclerView;
        this.viewSize = size;
        this.host = tableSelectionHost;
        // The detector gets a listener that points back here, so its long-press callback can set
        // longPressed.
        this.gestureDetector = new GestureDetector(context, new TableGestureListener(this));
    }

    /**
     * Left empty because all handling happens in onInterceptTouchEvent.
     */
    @Override
    public final void onTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
    }

    @Override
    public final boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
        Intrinsics.checkNotNullParameter(rv, "rv");
        Intrinsics.checkNotNullParameter(e, "e");
        int action = e.getAction();
        // Any other action than up and move, such as down or cancel, starts a fresh gesture.
        if (action != MotionEvent.ACTION_UP) {
            if (action != MotionEvent.ACTION_MOVE) {
                moveCount = 0;
                longPressed = false;
            } else {
                // A lift after at most one move still counts as a tap below; two or more moves do
                // not.
                moveCount++;
            }
        } else {
            // Long-press lifts are handled before the tap paths and return true, so the detector
            // never sees this up event.
            boolean wasLongPressed = longPressed;
            TableFragment fragment = host;
            if (wasLongPressed) {
                // The view under the lift point, not under the original press, decides what the
                // long press acts on.
                View childViewUnder = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childViewUnder != null) {
                    int pos = recyclerView.getChildAdapterPosition(childViewUnder);
                    ConcatAdapter concatAdapter = fragment.concatAdapter;
                    if (concatAdapter == null) {
                        // An unset concatAdapter throws UninitializedPropertyAccessException here,
                        // ending the touch handling.
                        Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                        throw null;
                    }
                    // Resolve the wrapped adapter and its local position, then release the reusable holder
                    Pair pair = concatAdapter.getWrappedAdapterAndPosition(pos);
                    RecyclerView.Adapter adapter = (RecyclerView.Adapter) pair.first;
                    // The action mode opens only for a submission cell or a group title, and only
                    // while none is open; a long press on any other adapter leaves it closed.
                    if (fragment.actionMode == null && (adapter instanceof SubmissionAdapter || adapter instanceof GroupTitleAdapter)) {
                        fragment.actionMode = fragment.requireActivity().startActionMode(fragment.actionModeCallback);
                        TableActionBar tableActionBar = fragment.tableActionBar;
                        if (tableActionBar == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("tableActionBar");
                            throw null;
                        }
                        // The table action bar's root is set GONE at the moment the action mode is
                        // started.
                        tableActionBar.getBinding().getRoot().setVisibility(View.GONE);
                    }
                }

                // The toggle below runs whether the action mode was just opened or was already
                // open.
                childViewUnder = recyclerView.findChildViewUnder(e.getX(), e.getY());

                if (childViewUnder != null) {
                    int pos = recyclerView.getChildAdapterPosition(childViewUnder);
                    ConcatAdapter concatAdapter = fragment.concatAdapter;
                    if (concatAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                        throw null;
                    }
                    // pair.first is the wrapped adapter and pair.second the position within it.
                    Pair pair = concatAdapter.getWrappedAdapterAndPosition(pos);
                    RecyclerView.Adapter target = (RecyclerView.Adapter) pair.first;
                    // Each value in adaptersByItem pairs a GroupTitleAdapter (first) with a
                    // SubmissionAdapter (second), keyed by the group's SubmissionItem.
                    LinkedHashMap adaptersByItem = fragment.adaptersByItem;

                    if (target instanceof SubmissionAdapter) {
                        Object second = pair.second;
                        Intrinsics.checkNotNullExpressionValue(second, "second");
                        // Local position inside the submission adapter, as given by the concat
                        // adapter's second value.
                        int position = ((Number) second).intValue();
                        SubmissionAdapter subAdapter = (SubmissionAdapter) target;
                        kotlin.Pair col = null;
                        // Finds the pair holding this adapter, then its key, then the group whose
                        // groupItem equals that key; a null key matches a group with a null
                        // groupItem.
                        for (Object value : adaptersByItem.values()) {
                            if (Intrinsics.areEqual(((kotlin.Pair) value).getSecond(), subAdapter)) {
                                col = (kotlin.Pair) value;
                                break;
                            }
                        }
                        SubmissionItem item = null;
                        for (Object key : adaptersByItem.keySet()) {
                            if (Intrinsics.areEqual(adaptersByItem.get((SubmissionItem) key), col)) {
                                item = (SubmissionItem) key;
                                break;
                            }
                        }
                        SubmissionGroup group = null;
                        for (SubmissionGroup candidate : fragment.groups) {
                            if (Intrinsics.areEqual(candidate.groupItem, item)) {
                                group = candidate;
                                break;
                            }
                        }
                        // Each submission spans several cells: with 3 cells per submission, local
                        // position 7 gives index 2, the third submission of the group.
                        int index = position / fragment.getTableViewModel().getCellsPerSubmission();
                        String subId = null;
                        if (group != null) {
                            List<Submission> submissions = group.submissions;
                            if (submissions != null) {
                                Submission submission = submissions.get(index);
                                if (submission != null) {
                                    subId = submission.getSubmissionId();
                                }
                            }
                        }
                        // When no group or submission id was found nothing is toggled, yet the
                        // action mode title is still recomputed below.
                        if (subId != null) {
                            Set selection = group.selection;
                            // Set.add returns false when the id is already present, so a selected
                            // submission is deselected and an unselected one is selected.
                            if (!selection.add(subId)) {
                                selection.remove(subId);
                            }

                            // col is null when no pair holds this adapter; then only the
                            // submission row is refreshed.
                            if (col != null) {
                                RecyclerView.Adapter titleAdapter = (GroupTitleAdapter) col.getFirst();
                                if (titleAdapter != null) {
                                    // The title adapter is given notifyItemChanged(0) whenever its group's
                                    // selection changes.
                                    titleAdapter.notifyItemChanged(0);
                                }
                            }
                            // Only the touched submission is refreshed, not the whole adapter.
                            subAdapter.refreshSubmission(subId);
                        }
                    } else if (target instanceof GroupTitleAdapter) {
                        // Title taps work on the pair whose first element is this title adapter.
                        RecyclerView.Adapter titleAdapter = (GroupTitleAdapter) target;
                        kotlin.Pair col = null;
                        for (Object value : adaptersByItem.values()) {
                            if (Intrinsics.areEqual(((kotlin.Pair) value).getFirst(), titleAdapter)) {
                                col = (kotlin.Pair) value;
                                break;
                            }
                        }
                        SubmissionItem item = null;
                        for (Object key : adaptersByItem.keySet()) {
                            if (Intrinsics.areEqual(adaptersByItem.get((SubmissionItem) key), col)) {
                                item = (SubmissionItem) key;
                                break;
                            }
                        }
                        SubmissionGroup group = null;
                        for (SubmissionGroup candidate : fragment.groups) {
                            if (Intrinsics.areEqual(candidate.groupItem, item)) {
                                group = candidate;
                                break;
                            }
                        }
                        // Tapping a title selects the whole group unless it is already fully
                        // selected, in which case it clears it: 2 of 5 selected gives 5, 5 of 5
                        // gives 0.
                        if (group != null) {
                            Set selection = group.selection;
                            int count = selection.size();
                            List<Submission> submissions = group.submissions;
                            if (count != submissions.size()) {
                                // Clearing first drops ids that are no longer in the group's
                                // submissions before all current ids are added.
                                selection.clear();
                                // Ids are gathered in submission order and added in one call.
                                ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(submissions, 10));
                                Iterator<Submission> submissionIterator = submissions.iterator();
                                while (submissionIterator.hasNext()) {
                                    ids.add(submissionIterator.next().getSubmissionId());
                                }
                                selection.addAll(ids);
                            } else {
                                // Every submission is already selected, so the tap deselects the
                                // whole group.
                                selection.clear();
                            }

                            titleAdapter.notifyItemChanged(0);

                            // Every submission row of the group is refreshed because each may have
                            // changed state.
                            for (Submission submission : submissions) {
                                if (col != null) {
                                    SubmissionAdapter subAdapter = (SubmissionAdapter) col.getSecond();
                                    if (subAdapter != null) {
                                        subAdapter.refreshSubmission(submission.getSubmissionId());
                                    }
                                }
                            }
                        }
                    }

                    // The count covers every group, not just the touched one: selections of 2 and
                    // 1 give a title for 3.
                    Iterator<SubmissionGroup> groupIterator = fragment.groups.iterator();
                    int selectedCount = 0;
                    while (groupIterator.hasNext()) {
                        selectedCount += groupIterator.next().selection.size();
                    }

                    // The title is only set when an action mode exists; if startActionMode
                    // returned null, the selection still changed but no title is shown.
                    ActionMode actionMode = fragment.actionMode;
                    if (actionMode != null) {
                        // No selection gets its own string; any other count goes through the
                        // plural resource with the count as its argument.
                        if (selectedCount == 0) {
                            actionMode.setTitle(fragment.requireActivity().getResources().getString(R.string.table_submission_selection_none));
                        } else {
                            actionMode.setTitle(fragment.requireActivity().getResources().getQuantityString(R.plurals.table_submission_selection, selectedCount, Integer.valueOf(selectedCount)));
                        }
                    }
                }
                // Both flags are cleared so the next lift is judged afresh.
                longPressed = false;
                moveCount = 0;
                return true;
            }
            // With the action mode open, a lift after at most one move is a tap that toggles the
            // touched submission or title exactly as the long-press path does.
            if ((host.actionMode != null) && moveCount <= 1) {
                // moveCount is reset here, while longPressed is already false on this path.
                moveCount = 0;
                // The view under the lift point picks the target, as in the long-press path.
                View childViewUnder = recyclerView.findChildViewUnder(e.getX(), e.getY());
                if (childViewUnder != null) {
                    int pos = recyclerView.getChildAdapterPosition(childViewUnder);
                    ConcatAdapter concatAdapter = fragment.concatAdapter;
                    if (concatAdapter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("concatAdapter");
                        throw null;
                    }
                    Pair pair = concatAdapter.getWrappedAdapterAndPosition(pos);
                    RecyclerView.Adapter target = (RecyclerView.Adapter) pair.first;
                    // Same pair layout as above: title adapter first, submission adapter second.
                    LinkedHashMap adaptersByItem = fragment.adaptersByItem;

                    if (target instanceof SubmissionAdapter) {
                        Object second = pair.second;
                        Intrinsics.checkNotNullExpressionValue(second, "second");
                        int position = ((Number) second).intValue();
                        SubmissionAdapter subAdapter = (SubmissionAdapter) target;
                        kotlin.Pair col = null;
                        for (Object value : adaptersByItem.values()) {
                            if (Intrinsics.areEqual(((kotlin.Pair) value).getSecond(), subAdapter)) {
                                col = (kotlin.Pair) value;
                                break;
                            }
                        }
                        SubmissionItem item = null;
                        for (Object key : adaptersByItem.keySet()) {
                            if (Intrinsics.areEqual(adaptersByItem.get((SubmissionItem) key), col)) {
                                item = (SubmissionItem) key;
                                break;
                            }
                        }
                        SubmissionGroup group = null;
                        for (SubmissionGroup candidate : fragment.groups) {
                            if (Intrinsics.areEqual(candidate.groupItem, item)) {
                                group = candidate;
                                break;
                            }
                        }
                        // Same cell-to-submission rule as the long-press path: the local position
                        // divided by the cells per submission.
                        int index = position / fragment.getTableViewModel().getCellsPerSubmission();
                        String subId = null;
                        if (group != null) {
                            List<Submission> submissions = group.submissions;
                            if (submissions != null) {
                                Submission submission = submissions.get(index);
                                if (submission != null) {
                                    subId = submission.getSubmissionId();
                                }
                            }
                        }
                        // A missing group or id skips the toggle but not the title update.
                        if (subId != null) {
                            Set selection = group.selection;
                            // Toggle: an id already in the set is removed instead.
                            if (!selection.add(subId)) {
                                selection.remove(subId);
                            }

                            if (col != null) {
                                RecyclerView.Adapter titleAdapter = (GroupTitleAdapter) col.getFirst();
                                if (titleAdapter != null) {
                                    titleAdapter.notifyItemChanged(0);
                                }
                            }
                            // The touched submission's row is redrawn to show its new state.
                            subAdapter.refreshSubmission(subId);
                        }
                    } else if (target instanceof GroupTitleAdapter) {
                        RecyclerView.Adapter titleAdapter = (GroupTitleAdapter) target;
                        kotlin.Pair col = null;
                        for (Object value : adaptersByItem.values()) {
                            if (Intrinsics.areEqual(((kotlin.Pair) value).getFirst(), titleAdapter)) {
                                col = (kotlin.Pair) value;
                                break;
                            }
                        }
                        SubmissionItem item = null;
                        for (Object key : adaptersByItem.keySet()) {
                            if (Intrinsics.areEqual(adaptersByItem.get((SubmissionItem) key), col)) {
                                item = (SubmissionItem) key;
                                break;
                            }
                        }
                        SubmissionGroup group = null;
                        for (SubmissionGroup candidate : fragment.groups) {
                            if (Intrinsics.areEqual(candidate.groupItem, item)) {
                                group = candidate;
                                break;
                            }
                        }
                        if (group != null) {
                            Set selection = group.selection;
                            int count = selection.size();
                            List<Submission> submissions = group.submissions;
                            // All-or-nothing on the group's selection, matching the title handling
                            // above.
                            if (count != submissions.size()) {
                                selection.clear();
                                ArrayList ids = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(submissions, 10));
                                Iterator<Submission> submissionIterator = submissions.iterator();
                                while (submissionIterator.hasNext()) {
                                    ids.add(submissionIterator.next().getSubmissionId());
                                }
                                selection.addAll(ids);
                            } else {
                                selection.clear();
                            }

                            // Row 0 of the title adapter is redrawn after the bulk change.
                            titleAdapter.notifyItemChanged(0);

                            // Each submission is refreshed by id in the group's submission
                            // adapter, if the pair has one.
                            for (Submission submission : submissions) {
                                if (col != null) {
                                    SubmissionAdapter subAdapter = (SubmissionAdapter) col.getSecond();
                                    if (subAdapter != null) {
                                        subAdapter.refreshSubmission(submission.getSubmissionId());
                                    }
                                }
                            }
                        }
                    }

                    // The total across all groups drives the action mode title.
                    Iterator<SubmissionGroup> groupIterator = fragment.groups.iterator();
                    int selectedCount = 0;
                    while (groupIterator.hasNext()) {
                        selectedCount += groupIterator.next().selection.size();
                    }

                    ActionMode actionMode = fragment.actionMode;
                    if (actionMode != null) {
                        if (selectedCount == 0) {
                            actionMode.setTitle(fragment.requireActivity().getResources().getString(R.string.table_submission_selection_none));
                        } else {
                            actionMode.setTitle(fragment.requireActivity().getResources().getQuantityString(R.plurals.table_submission_selection, selectedCount, Integer.valueOf(selectedCount)));
                        }
                    }
                }
                // Returning true intercepts the lift, so the RecyclerView stops passing this
                // gesture to its children.
                return true;
            }
            // With no action mode, a lift after at most one move only acts inside the corner area,
            // and even then the event still goes to the detector and is not intercepted.
            if (!(host.actionMode != null) && moveCount <= 1) {
                float x = e.getX();
                // viewSize is fixed at construction, so the corner area does not follow later size
                // changes.
                Size size = viewSize;
                // A tap inside the corner cell toggles every group at once
                if (x < size.getWidth() && e.getY() < size.getHeight()) {
                    // A null result leaves every group unchanged; otherwise the groups take the
                    // opposite of the returned value as their new visibility.
                    Boolean isSelected = fragment.isMajoritySelected();
                    if (isSelected != null) {
                        // Example: a result of true sets nextVisible to false, so only groups that
                        // are visible now are hidden and refreshed.
                        boolean nextVisible = !isSelected;
                        List<SubmissionGroup> groups = fragment.groups;
                        ArrayList changedGroups = new ArrayList();
                        // Only groups whose visibility differs from the target are collected, so
                        // groups that already match are not refreshed.
                        for (Object candidate : groups) {
                            if (((SubmissionGroup) candidate).visible != nextVisible) {
                                changedGroups.add(candidate);
                            }
                        }
                        Iterator changedIterator = changedGroups.iterator();
                        while (changedIterator.hasNext()) {
                            SubmissionGroup group = (SubmissionGroup) changedIterator.next();
                            group.visible = nextVisible;
                            // A group without an entry in adaptersByItem still gets its flag set
                            // but no refresh.
                            kotlin.Pair adapters = (kotlin.Pair) fragment.adaptersByItem.get(group.groupItem);
                            if (adapters != null) {
                                SubmissionAdapter subAdapter = (SubmissionAdapter) adapters.getSecond();
                                if (subAdapter != null) {
                                    subAdapter.refreshGroup();
                                }
                            }
                        }
                        // These run once after the loop, after every changed group has been
                        // refreshed.
                        fragment.updateGridSpans();
                        fragment.updateCornerAdapter();
                    }
                }
            }
        }
        // Every event not returned above reaches the detector, which is how a long press gets
        // noticed between the down and the lift.
        gestureDetector.onTouchEvent(e);
        // Returning false lets the RecyclerView and its children handle the event normally.
        return false;
    }

    @Override
    public final void onRequestDisallowInterceptTouchEvent(boolean disallow) {
    }
}
