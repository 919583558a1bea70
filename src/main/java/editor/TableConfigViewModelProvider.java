package editor;

import app.submission.derived.DerivedInfoBuilder;
import app.data.repository.ListItemRepository;
import app.data.repository.SubmissionsViewRepository;
import app.structure.CachingSubmissionRepository;
import structure.StructureRepository;

import editor.submissions.table.TableViewModel;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * ViewModel definition with five dependencies. Each is resolved by class through the viewModel
 * receiver, with no qualifier.
 */
public final class TableConfigViewModelProvider implements Function2<Scope, a_2, TableViewModel> {
    @Override
    public TableViewModel invoke(Scope viewModel, a_2 it) {
        Intrinsics.f(viewModel, "$this$viewModel");
        Intrinsics.f(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) viewModel.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);
        StructureRepository structureRepository = (StructureRepository) viewModel.a(Reflection.a.b(StructureRepository.class), null, null);
        ListItemRepository listItemRepository = (ListItemRepository) viewModel.a(Reflection.a.b(ListItemRepository.class), null, null);
        SubmissionsViewRepository submissionsViewRepository = (SubmissionsViewRepository) viewModel.a(Reflection.a.b(SubmissionsViewRepository.class), null, null);
        DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) viewModel.a(Reflection.a.b(DerivedInfoBuilder.class), null, null);
        // Arguments go by position: submissions, structure, list items, submissions view, then
        // derived info. This order must match the TableViewModel constructor.
        return new TableViewModel(submissionRepository, structureRepository, listItemRepository, submissionsViewRepository, derivedInfoBuilder);
    }
}
