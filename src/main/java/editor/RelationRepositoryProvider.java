/*
 * Assembles a RelationRepository from five collaborators taken from the Koin scope: the caching
 * submission repository, structure, automatisms, the submission list syncer and the derived info
 * builder. Each is looked up by type with no qualifier or parameters, in the same order in which
 * it is then passed to the constructor.
 */
package editor;

import app.submission.derived.DerivedInfoBuilder;
import app.editor.relation.RelationRepository;
import app.data.repository.AutomatismRepository;
import app.structure.CachingSubmissionRepository;
import app.structure.StructureRepository;
import app.submissions.usecase.SubmissionListSyncer;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class RelationRepositoryProvider implements Function2<Scope, ParametersHolder, RelationRepository> {
    @Override
    public RelationRepository invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Any lookup that finds no definition throws, so every one of these dependencies must be
        // registered in a scope this one can reach before the repository can be built.
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
        StructureRepository structureRepository = (StructureRepository) single.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
        AutomatismRepository automatismRepository = (AutomatismRepository) single.get(Reflection.getOrCreateKotlinClass(AutomatismRepository.class), null, null);
        SubmissionListSyncer submissionListSyncer = (SubmissionListSyncer) single.get(Reflection.getOrCreateKotlinClass(SubmissionListSyncer.class), null, null);
        DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) single.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);

        // A new repository is created on each invoke.
        return new RelationRepository(submissionRepository, structureRepository, automatismRepository, submissionListSyncer, derivedInfoBuilder);
    }
}
