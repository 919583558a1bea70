/*
 * Definition function, its receiver named for a view-model definition, that creates a
 * KoinViewModel needing no dependencies; the scope and the parameters are only checked for null.
 */
package editor;

import app.editor.KoinViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class EditorViewModelProvider implements Function2<Scope, ParametersHolder, KoinViewModel> {
    @Override
    public KoinViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");

        return new KoinViewModel();
    }
}
