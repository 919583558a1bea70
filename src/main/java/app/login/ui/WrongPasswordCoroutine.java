/*
 * Coroutine body that, given an AuthErrorFragment and a Throwable, revalidates the form, resets
 * the validate button's label and shows the error through ErrorHandler. It never suspends, so one
 * invokeSuspend call completes the work and returns Unit.
 */
package app.login.ui;

import app.login.binding.FragmentAuthErrorBinding;
import app.login.error.ErrorHandler;
import app.util.CommonUtils;

import com.elvotia.air.login.R;
import com.elvotia.air.login.autherror.AuthErrorFragment;
import com.google.android.material.button.MaterialButton;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.elvotia.air.login.autherror.AuthErrorFragment$onWrongPassword$1", f = "AuthErrorFragment.kt", l = {}, m = "invokeSuspend")
public final class WrongPasswordCoroutine extends SuspendLambda implements Function2 {
    public final AuthErrorFragment this$0;
    public final Throwable $error;

    public WrongPasswordCoroutine(AuthErrorFragment authErrorFragment, Throwable error, Continuation<? super WrongPasswordCoroutine> continuation) {
        // Arity 2 matches Function2: a receiver slot and the completion continuation.
        super(2, (Continuation) continuation);
        this.this$0 = authErrorFragment;
        this.$error = error;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Each start gets a fresh instance carrying the same fragment and error, keeping per-run
        // state separate.
        return (Continuation<Unit>) (Continuation) new WrongPasswordCoroutine(this.this$0, this.$error, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WrongPasswordCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any UI is touched.
        ResultKt.throwOnFailure(obj);
        this.this$0.updateValidateState();
        FragmentAuthErrorBinding fragmentAuthErrorBinding = this.this$0.binding;
        if (fragmentAuthErrorBinding != null) {
            MaterialButton materialButton = fragmentAuthErrorBinding.validateButton;
            String string = materialButton.getContext().getString(R.string.common_word_validate);
            // Sets the button label to the common validate string through CommonUtils.
            CommonUtils.setTextWithSpans(materialButton, string);
            ErrorHandler.showError(this.this$0, this.$error);
            return Unit.INSTANCE;
        }
        // binding must be assigned before this runs; otherwise this call always throws naming
        // binding, and the throw below is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }
}
