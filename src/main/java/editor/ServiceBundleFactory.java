/*
 * Definition function, its receiver named for a factory definition, that assembles a
 * SubmissionListBuilder from five dependencies resolved from the scope: the submissions view
 * repository, the orderer, the structure repository, the derived info builder and the background
 * manager.
 */
package editor;

import app.background.BackgroundManager;
import app.bindings.SubmissionListBuilder;
import app.submission.derived.DerivedInfoBuilder;
import app.submissions.order.SubmissionOrderer;
import app.data.repository.SubmissionsViewRepository;
import app.structure.StructureRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ServiceBundleFactory implements Function2<Scope, ParametersHolder, SubmissionListBuilder> {
    @Override
    public SubmissionListBuilder invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");
        // Unlike most definitions in this package, this one resolves no
        // CachingSubmissionRepository.
        SubmissionsViewRepository submissionsViewRepository = (SubmissionsViewRepository) factory.get(Reflection.getOrCreateKotlinClass(SubmissionsViewRepository.class), null, null);
        SubmissionOrderer submissionOrderer = (SubmissionOrderer) factory.get(Reflection.getOrCreateKotlinClass(SubmissionOrderer.class), null, null);
        StructureRepository structureRepository = (StructureRepository) factory.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);
        DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) factory.get(Reflection.getOrCreateKotlinClass(DerivedInfoBuilder.class), null, null);
        // If any of these five lookups fails, the exception propagates and no builder is created.
        BackgroundManager backgroundManager = (BackgroundManager) factory.get(Reflection.getOrCreateKotlinClass(BackgroundManager.class), null, null);
        // Arguments are passed by position, in the resolution order above.
        return new SubmissionListBuilder(submissionsViewRepository, submissionOrderer, structureRepository, derivedInfoBuilder, backgroundManager);
    }
}
