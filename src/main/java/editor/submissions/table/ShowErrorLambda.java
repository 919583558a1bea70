/*
 * Switches TableFragment into its error state for a table validation error: it marks data as
 * loaded, hides the table and the action bar, shows the error layout, fills the error message with
 * text chosen by the error's TableConfigError, and then resets the filter view model. It runs as a
 * coroutine body that returns Unit directly without suspending.
 */
package editor.submissions.table;

import android.widget.TextView;
import com.elvotia.air.editor.R;

import com.elvotia.air.core.entities.TableConfigError;
import com.elvotia.air.core.entities.TableValidation;

import kotlin.NoWhenBranchMatchedException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.elvotia.air.editor.submissions.table.TableFragment$showError$2", f = "TableFragment.kt", l = {}, m = "invokeSuspend")
public final class ShowErrorLambda extends SuspendLambda implements Function2 {
    public final TableFragment fragment;
    public final TableValidation.Error error;

    public ShowErrorLambda(TableFragment tableFragment, TableValidation.Error error, Continuation<? super ShowErrorLambda> continuation) {
        super(2, (Continuation) continuation);
        this.fragment = tableFragment;
        this.error = error;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Copies the captured fragment and error into a new instance for each run.
        return (Continuation<Unit>) (Continuation) new ShowErrorLambda(this.fragment, this.error, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Builds a fresh instance and runs its body immediately with Unit.
        return ((ShowErrorLambda) (Object) create(obj, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.b(obj);
        TableFragment tableFragment = this.fragment;
        // Set even though loading failed, so isDataLoaded is true whenever this error layout has
        // been shown.
        tableFragment.isDataLoaded = true;
        // Visibility 8 is View.GONE, so the table and action bar take no layout space; 0 is
        // View.VISIBLE for the error layout.
        tableFragment.getBinding().tableContainer.setVisibility(8);
        this.fragment.getBinding().actionBar.container.setVisibility(8);
        this.fragment.getBinding().errorLayout.setVisibility(0);
        TextView textView = this.fragment.getBinding().errorMessage;
        TableConfigError configError = this.error.getConfigError();
        String stringResource = "";
        // The switch map turns the enum's ordinal into cases 1 to 5, one per message resource, and
        // each message is obtained from J0 with that resource id.
        switch (TableFragment.WhenMappings.$SwitchMap$com$elvotia$air$core$entities$TableConfigError[configError.ordinal()]) {
            case 1:
                stringResource = tableFragment.J0(R.string.table_configuration_error_no_structures);
                break;
            case 2:
                stringResource = tableFragment.J0(R.string.table_configuration_error_structure);
                break;
            case 3:
                stringResource = tableFragment.J0(R.string.table_configuration_error_condition);
                break;
            case 4:
                stringResource = tableFragment.J0(R.string.table_configuration_error_workflow);
                break;
            case 5:
                stringResource = tableFragment.J0(R.string.table_configuration_error_no_fields);
                break;
            // A TableConfigError value with no mapped case throws NoWhenBranchMatchedException,
            // and the text update and filter reset are then skipped.
            default:
                throw new NoWhenBranchMatchedException();
        }
        Intrinsics.checkNotNull(stringResource);
        textView.setText(stringResource);
        tableFragment.getFilterViewModel().reset();
        return Unit.INSTANCE;
    }
}
