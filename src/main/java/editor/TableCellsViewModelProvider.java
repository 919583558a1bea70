package editor;

import app.cells.TableCellsViewModel;
import app.data.repository.AppUserRepository;
import app.data.repository.ListItemRepository;
import app.structure.CachingSubmissionRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * ViewModel definition. It resolves the repository, ListItemRepository and AppUserRepository, and
 * passes them in that order.
 */
public final class TableCellsViewModelProvider implements Function2<Scope, a_2, TableCellsViewModel> {
    @Override
    public TableCellsViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) viewModel.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);
        ListItemRepository listItemRepository = (ListItemRepository) viewModel.a(Reflection.a.b(ListItemRepository.class), null, null);
        AppUserRepository appUserRepository = (AppUserRepository) viewModel.a(Reflection.a.b(AppUserRepository.class), null, null);
        return new TableCellsViewModel(submissionRepository, listItemRepository, appUserRepository);
    }
}
