package editor;

import background.BackgroundManager;
import app.bindings.SubmissionListBuilder;
import app.submission.derived.DerivedInfoBuilder;
import app.submissions.order.SubmissionOrderer;
import app.data.repository.SubmissionsViewRepository;
import structure.StructureRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Builds a SubmissionListBuilder from five dependencies, each looked up in the scope by its class
 * alone. The receiver is named for a factory definition, not a single one.
 */
public final class ServiceBundleFactory implements Function2<Scope, a_2, SubmissionListBuilder> {
    @Override
    public SubmissionListBuilder invoke(Scope factory, a_2 it) {
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");
        SubmissionsViewRepository submissionsViewRepository = (SubmissionsViewRepository) factory.a(Reflection.a.b(SubmissionsViewRepository.class), null, null);
        SubmissionOrderer submissionOrderer = (SubmissionOrderer) factory.a(Reflection.a.b(SubmissionOrderer.class), null, null);
        StructureRepository structureRepository = (StructureRepository) factory.a(Reflection.a.b(StructureRepository.class), null, null);
        DerivedInfoBuilder derivedInfoBuilder = (DerivedInfoBuilder) factory.a(Reflection.a.b(DerivedInfoBuilder.class), null, null);
        BackgroundManager backgroundManager = (BackgroundManager) factory.a(Reflection.a.b(BackgroundManager.class), null, null);
        // Arguments go by position, so their order must follow the SubmissionListBuilder
        // constructor.
        return new SubmissionListBuilder(submissionsViewRepository, submissionOrderer, structureRepository, derivedInfoBuilder, backgroundManager);
    }
}
