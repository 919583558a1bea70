/*
 * Definition function, its receiver named for a view-model definition, that builds a
 * TableCellsViewModel from the submission repository, the list item repository and the app user
 * repository, all resolved from the Koin scope.
 */
package editor;

import app.cells.TableCellsViewModel;
import app.data.repository.AppUserRepository;
import app.data.repository.ListItemRepository;
import app.structure.CachingSubmissionRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TableCellsViewModelProvider implements Function2<Scope, ParametersHolder, TableCellsViewModel> {
    @Override
    public TableCellsViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // Each lookup uses the default, unqualified binding and passes no parameters, so the view
        // model receives whatever instances those bindings yield in this scope.
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
        ListItemRepository listItemRepository = (ListItemRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
        AppUserRepository appUserRepository = (AppUserRepository) viewModel.get(Reflection.getOrCreateKotlinClass(AppUserRepository.class), null, null);
        return new TableCellsViewModel(submissionRepository, listItemRepository, appUserRepository);
    }
}
