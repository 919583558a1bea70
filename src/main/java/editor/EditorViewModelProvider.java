package editor;

import viewmodel.EditorViewModel;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;

/**
 * ViewModel definition. EditorViewModel is built with no dependencies; both arguments are only
 * null-checked.
 */
public final class EditorViewModelProvider implements Function2<Scope, a_2, EditorViewModel> {
    @Override
    public EditorViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");

        return new EditorViewModel();
    }
}
