/*
 * Supplies a SaveDurationUseCase built on the CachingSubmissionRepository that the Koin scope
 * resolves.
 */
package editor;

import app.submissions.ui2.SaveDurationUseCase;

import app.structure.CachingSubmissionRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SaveDurationUseCaseProvider implements Function2<Scope, ParametersHolder, SaveDurationUseCase> {
    @Override
    public SaveDurationUseCase invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // Parameters passed when requesting the use case are null-checked and then ignored.
        Intrinsics.checkNotNullParameter(it, "it");

        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);

        // Each invoke creates a new use case around the resolved repository.
        return new SaveDurationUseCase(submissionRepository);
    }
}
