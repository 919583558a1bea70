/*
 * Continuation state for HomeViewModel's custom-app update, which has three suspension points. On
 * resume, invokeSuspend saves the result, sets the resume flag in label and re-enters
 * loadAppMenus$database_release with null and this continuation.
 */
package app.home;

import com.elvotia.air.core.entities.CustomApp;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.elvotia.air.base.home.HomeViewModel", f = "HomeViewModel.kt", l = {131, 140, 140}, m = "onCustomAppUpdate")
public final class OnCustomAppUpdateContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public CustomApp customApp;
    public final HomeViewModel viewModel;
    public HomeViewModel L$0;
    public int label;
    public Object result;

    public OnCustomAppUpdateContinuation(HomeViewModel viewModel, kotlin.coroutines.jvm.internal.ContinuationImpl completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, following the Kotlin coroutine convention; the lower bits
        // keep which of the suspension points was reached.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.loadAppMenus$database_release(null, this);
    }
}
