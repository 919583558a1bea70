/*
 * Runs on the main dispatcher when the submissions diff reports a changed row carrying a
 * SubmissionDiffCallback payload. It maps the flat row position to the group that holds that row.
 * If that group's item has an adapter pair registered in adaptersByItem, it calls u(0) on the
 * pair's GroupTitleAdapter.
 */
package editor.submissions.table;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.groups.GroupTitleAdapter;
import app.editor.groups.SubmissionGroup;

import java.util.Iterator;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableFragment$applySubmissionChanges$1$onChanged$1$1", f = "TableFragment.kt", l = {}, m = "invokeSuspend")
public final class ScrollToChangedItem extends SuspendLambda implements Function2 {
    public final TableFragment fragment;
    public final int position;

    public ScrollToChangedItem(TableFragment tableFragment, int i, Continuation<? super ScrollToChangedItem> continuation) {
        // The 2 is the lambda's arity: the CoroutineScope argument plus the continuation.
        super(2, (Continuation) continuation);
        this.fragment = tableFragment;
        this.position = i;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Builds a fresh instance carrying the same fragment and position. The scope argument is
        // not kept.
        return (Continuation<Unit>) (Continuation) new ScrollToChangedItem(this.fragment, this.position, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((ScrollToChangedItem) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure. The body never suspends, so COROUTINE_SUSPENDED is
        // never returned.
        ResultKt.throwOnFailure(obj);
        TableFragment tableFragment = this.fragment;
        // Find the group that contains the changed position
        Iterator<SubmissionGroup> it = tableFragment.groups.iterator();
        // Running row total of the groups scanned so far; the first group whose total exceeds
        // position holds the row. Example: sizes 3 and 4 with position 5 give totals 3 then 7, so
        // the second group is picked. A position of 7 or more matches no group.
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                // No group covers the position, so the map lookup below uses a null key.
                obj = null;
                break;
            }
            obj = it.next();
            i += ((SubmissionGroup) obj).submissions.size();
            if (i > this.position) {
                break;
            }
        }
        SubmissionGroup submissionGroup = (SubmissionGroup) obj;
        Pair pair = (Pair) tableFragment.adaptersByItem.get(submissionGroup != null ? submissionGroup.groupItem : null);
        // No pair, or a pair with no title adapter, ends the coroutine without touching any
        // adapter.
        if (pair != null) {
            RecyclerView.Adapter adapter = (GroupTitleAdapter) pair.getFirst();
            if (adapter != null) {
                adapter.u(0);
            }
        }
        return Unit.INSTANCE;
    }
}
