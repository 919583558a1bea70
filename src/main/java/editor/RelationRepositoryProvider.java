package editor;

import app.submission.derived.DerivedInfoBuilder;
import app.editor.relation.RelationRepository;
import app.data.repository.AutomatismRepository;
import app.structure.CachingSubmissionRepository;
import structure.StructureRepository;
import app.submissions.usecase.SubmissionListSyncer;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. Five dependencies are looked up by class alone; SubmissionListSyncer and
 * DerivedInfoBuilder must both be resolvable for RelationRepository to be built.
 */
public final class RelationRepositoryProvider implements Function2<Scope, a_2, RelationRepository> {
    @Override
    public RelationRepository invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);
        StructureRepository structureRepository = (StructureRepository) single.a(Reflection.a.b(StructureRepository.class), null, null);
        AutomatismRepository automatismRepository = (AutomatismRepository) single.a(Reflection.a.b(AutomatismRepository.class), null, null);
        SubmissionListSyncer submissionListSyncer = (SubmissionListSyncer) single.a(Reflection.a.b(SubmissionListSyncer.class), null, null);
        DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) single.a(Reflection.a.b(DerivedInfoBuilder.class), null, null);

        // The argument order follows the lookups above and must match the RelationRepository
        // constructor, since these arguments have different types.
        return new RelationRepository(submissionRepository, structureRepository, automatismRepository, submissionListSyncer, derivedInfoBuilder);
    }
}
