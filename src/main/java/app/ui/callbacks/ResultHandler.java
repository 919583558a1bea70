/*
 * Delivers an observed result to a fragment, with kind choosing how. Kind 0 takes a list and
 * starts PrefillEditorFragment.LoadItemsCoroutine with the FieldAdapter from extra. Every other
 * kind takes work info for a TableFragment: it shows a send summary when the state reaches ordinal
 * 2, and calls the GroupSupplier from extra on ordinals 2, 3 and 5.
 */
package app.ui.callbacks;

import Jc.N_2;

import ab.B_2;

import androidx.lifecycle.v_2;

import app.editor.adapter.FieldAdapter;
import editor.submissions.table.TableFragment;
import app.navigation.SubmissionListingParams;
import app.submission.ui.GroupSupplier;
import app.ui.ContextUtilsKt;
import app.util.CommonUtils;

import bb.u_2;

import com.elvotia.air.editor.R;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

import app.work.q_2;

public final class ResultHandler implements nb.l_2 {
    public final androidx.fragment.app.d_2 owner;
    public final int kind;
    /**
     * The meaning depends on kind: a FieldAdapter for kind 0 and a GroupSupplier for any other
     * kind. owner must likewise be a PrefillEditorFragment or a TableFragment.
     */
    public final Object extra;

    public ResultHandler(androidx.fragment.app.d_2 owner, Object extra, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object result) {
        B_2 unit;
        int kind = this.kind;
        androidx.fragment.app.d_2 owner = this.owner;
        Object extra = this.extra;
        switch (kind) {
            default: {
                q_2 workInfo = (q_2) result;
                vb.j_2<Object>[] properties = TableFragment.delegatedProperties;

                // A null work info returns Unit without touching the supplier.
                if (workInfo == null) {
                    unit = B_2.a;
                }
                else {
                    q_2.b_2 state = workInfo.b;
                    int ordinal = state.ordinal();
                    GroupSupplier groupSupplier = (GroupSupplier) extra;
                    if (ordinal != 2) {
                        // States other than ordinals 2, 3 and 5 only log and leave the supplier
                        // uncalled.
                        if (ordinal != 3 && ordinal != 5) {
                            Timber.a.b("Upload submissions in table running => " + state);
                        } else {
                            groupSupplier.provide();
                        }
                    } else {
                        // report how many submissions were sent and how many failed
                        TableFragment tableFragment = (TableFragment) owner;
                        tableFragment.getClass();
                        ArrayList arrayList = new ArrayList();
                        final int size = tableFragment.getTableViewModel().getSubmissionResult().successes.size();
                        final int errorCount = tableFragment.getTableViewModel().getSubmissionResult().errors.size();
                        // count is the total used in both plural strings, e.g. 3 successes and 1
                        // error give count 4 and the arguments (3, 4) and (1, 4).
                        final int count = size + errorCount;
                        if (size > 0) {
                            String quantityString = tableFragment.I0().getQuantityString(
                                    R.plurals.table_send_partial_success, size,
                                    new Object[]{Integer.valueOf(size), Integer.valueOf(count)});
                            ob.k.e(quantityString, "getQuantityString(...)");
                            arrayList.add(quantityString);
                        }
                        if (errorCount > 0) {
                            String quantityString2 = tableFragment.I0().getQuantityString(
                                    R.plurals.table_send_submission_in_error, errorCount,
                                    new Object[]{Integer.valueOf(errorCount), Integer.valueOf(count)});
                            ob.k.e(quantityString2, "getQuantityString(...)");
                            arrayList.add(quantityString2);
                        }
                        final SubmissionListingParams submissionListingParams = tableFragment.getFilterViewModel().params;
                        // The summary is skipped for WithRelation params, when both counts are 0,
                        // or when C0() returns null; provide() still runs below in every one of
                        // these cases.
                        if (!(submissionListingParams instanceof SubmissionListingParams.WithRelation)
                                && (errorCount > 0 || size > 0)) {
                            final Q0.h_2 hostActivity = tableFragment.C0();
                            if (hostActivity != null) {
                                // The one or two messages go to u_2.M with ", " before the text is
                                // handed to the snackbar.
                                final String text = u_2.M(arrayList, ", ", null, null, null, 62);
                                ContextUtilsKt.showSnackbarWithDefaults(hostActivity, text, null, 0, null, null, 26);
                            }
                        }

                        groupSupplier.provide();
                    }
                    unit = B_2.a;
                }
                return unit;
            }
            case 0: {
                List list = (List) result;
                // A null list starts nothing. Otherwise the coroutine is launched in the
                // fragment's view model scope, and Unit is returned either way.
                if (list != null) {
                    PrefillEditorFragment fragment = (PrefillEditorFragment) owner;
                    v_2 scope = CommonUtils.getViewModelScope(fragment);
                    Qc.c_2 dispatcher = N_2.a;
                    PrefillEditorFragment.LoadItemsCoroutine coroutine = new PrefillEditorFragment.LoadItemsCoroutine(fragment, list, (FieldAdapter) extra, null);
                    Jc.f_2.b(scope, Qc.b_2.o, coroutine, 2);
                }
                return B_2.a;
            }
        }
    }

}
