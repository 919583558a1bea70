/*
 * Acts as one callback whose action is picked by mode. Mode 0 handles the save dialog's
 * confirmation: it tells the fragment's callbacks that saving started and launches
 * SaveSubmissionsCoroutine on a scope taken from the search result view model. That call gets the
 * stored list and a wrapped Function1, and the fragment's action mode is closed if one is held.
 * Any other mode passes its argument as a continuation to AppUserDao_Impl.invokeDeleteAndReplace,
 * together with the stored list and Long.
 */
package app.bindings;

import ab.Lazy;
import ab.Unit;

import androidx.lifecycle.i0_2;

import com.elvotia.air.database.room.structures.dao.AppUserDao_Impl;

import coroutines.context.Continuation;

import editor.search.result.SaveSubmissionsCoroutine;
import editor.search.result.SearchResultViewModel;

import java.util.List;

import nb.Function1;

import kotlin.jvm.internal.Intrinsics;

import vb.KProperty;

public final class ConversionInvoker implements Function1 {
    public final int mode;
    public final List this$0;
    /**
     * this$1 and this$2 change type with mode: a SubmissionListFragment and a Function1 in mode 0,
     * and an AppUserDao_Impl and a Long in the other mode.
     */
    public final Object this$1;
    public final Object this$2;

    public ConversionInvoker(Object obj, List list, Object obj2, int i) {
        this.mode = i;
        this.this$1 = obj;
        this.this$0 = list;
        this.this$2 = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        List list = this.this$0;
        Object obj2 = this.this$1;
        Object obj3 = this.this$2;
        switch (this.mode) {
            case 0:
                androidx.appcompat.app.d_2 dialog = (androidx.appcompat.app.d_2) obj;
                KProperty[] kPropertyArr = SubmissionListFragment.$$delegatedProperties;
                // Throws if the dialog passed in is null.
                Intrinsics.checkNotNullParameter(dialog, "it");
                SubmissionListFragment submissionListFragment = (SubmissionListFragment) obj2;
                Q0.h_2 activity = submissionListFragment.v1();
                submissionListFragment.callbacks.onSaveStarted(activity);
                SearchResultViewModel viewModel = (SearchResultViewModel) ((Lazy) submissionListFragment.searchResultViewModel$delegate).getValue();
                // Wraps the Function1 held in this$2 in a reference object, which is handed to
                // SaveSubmissionsCoroutine.
                SubmissionListFragment.SuspendConversionReference reference = new SubmissionListFragment.SuspendConversionReference(2, (Function1) obj3, Intrinsics.a_2.class, "suspendConversion0",
                        "askForSaving$lambda$19$suspendConversion0(Lkotlin/jvm/functions/Function1;ILkotlin/coroutines/Continuation;)Ljava/lang/Object;",
                        0);
                V0.a_2 scope = i0_2.a(viewModel);
                Qc.c_2 dispatcher = Jc.N_2.a;
                // The save is launched before the action mode is closed below.
                Jc.f_2.b(scope, Qc.b_2.o, new SaveSubmissionsCoroutine(list, viewModel, reference, null), 2);
                o.a_2 actionMode = submissionListFragment.actionMode;
                // Closes the action mode only when the fragment holds one.
                if (actionMode != null) {
                    actionMode.c();
                }
                return Unit.a;
            default:
                Continuation continuation = (Continuation) obj;
                return AppUserDao_Impl.invokeDeleteAndReplace((AppUserDao_Impl) obj2, list, (Long) obj3, continuation);
        }
    }
}
