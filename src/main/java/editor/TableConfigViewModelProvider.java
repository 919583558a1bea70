/*
 * Definition function, its receiver named for a view-model definition, that builds a
 * TableViewModel from five dependencies resolved out of the Koin scope: submissions, structure,
 * list items, the submissions view and derived info. Nothing is read from the parameters holder,
 * so every constructor argument comes from the scope.
 */
package editor;

import app.submission.derived.DerivedInfoBuilder;
import app.data.repository.ListItemRepository;
import app.data.repository.SubmissionsViewRepository;
import app.structure.CachingSubmissionRepository;
import app.structure.StructureRepository;

import editor.submissions.table.TableViewModel;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class TableConfigViewModelProvider implements Function2<Scope, ParametersHolder, TableViewModel> {
    @Override
    public TableViewModel invoke(Scope viewModel, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(viewModel, "$this$viewModel");
        Intrinsics.checkNotNullParameter(it, "it");
        // All five lookups run before construction; a missing definition for any of them throws
        // here, and the view model is never created.
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) viewModel.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
        StructureRepository structureRepository = (StructureRepository) viewModel.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
        ListItemRepository listItemRepository = (ListItemRepository) viewModel.get(Reflection.getOrCreateKotlinClass(ListItemRepository.class), null, null);
        SubmissionsViewRepository submissionsViewRepository = (SubmissionsViewRepository) viewModel.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, null);
        // DerivedInfoBuilder is also resolved by ServiceBundleFactory and
        // RelationRepositoryProvider, so all three receive whatever the scope yields for that
        // type.
        DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) viewModel.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
        // Arguments go by position: submissions, structure, list items, submissions view, then
        // derived info. This order must match the TableViewModel constructor.
        return new TableViewModel(submissionRepository, structureRepository, listItemRepository, submissionsViewRepository, derivedInfoBuilder);
    }
}
