/*
 * Suspend lambda that fromTo starts to move a fragment's NavController to a destination with a
 * captured bundle and NavOptions. It has no suspension points, so a single invokeSuspend call does
 * all the work. create copies the captured values into a fresh instance bound to the coroutine's
 * continuation, and invoke runs that instance.
 */
package app.ui;

import kotlin.ResultKt;
import kotlin.Unit;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import androidx.navigation.NavController;
import androidx.navigation.NavOptions;

@DebugMetadata(c = "com.elvotia.air.base.common.extensions.FragmentKt$fromTo$1", f = "Fragment.kt", l = {}, m = "invokeSuspend")
public final class FragmentNavigationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Fragment $this_fromTo;
    public final int $destinationId;
    public final Bundle $args;
    public final NavOptions $navOptions;

    public FragmentNavigationCoroutine(Fragment fragment, int i, Bundle bundle, NavOptions navOptions, Continuation<? super FragmentNavigationCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.$this_fromTo = fragment;
        this.$destinationId = i;
        this.$args = bundle;
        this.$navOptions = navOptions;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FragmentNavigationCoroutine(this.$this_fromTo, this.$destinationId, this.$args, this.$navOptions, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FragmentNavigationCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result, before any navigation
        // happens.
        ResultKt.throwOnFailure(obj);
        // findNavController throws IllegalStateException when the fragment isn't inside a
        // navigation host.
        NavController navController = NavHostFragment.Companion.findNavController(this.$this_fromTo);
        // As started by fromTo, navOptions is null and args is either null or the bundle that was
        // passed in.
        navController.navigate(this.$destinationId, this.$args, this.$navOptions);
        return Unit.INSTANCE;
    }
}
