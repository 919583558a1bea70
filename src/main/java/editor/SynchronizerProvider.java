/*
 * Assembles a SubmissionSynchronizer from three dependencies the Koin scope resolves: the caching
 * submission repository, the background manager and the automatism runner. A new synchronizer is
 * created on every invoke.
 */
package editor;

import app.torveria.continuations.AutomatismRunner;
import app.background.BackgroundManager;
import app.structure.CachingSubmissionRepository;

import domain.sync.SubmissionSynchronizer;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SynchronizerProvider implements Function2<Scope, ParametersHolder, SubmissionSynchronizer> {
    @Override
    public SubmissionSynchronizer invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in order and stop at the first missing definition, which throws before any
        // synchronizer is built.
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
        BackgroundManager backgroundManager = (BackgroundManager) single.get(Reflection.getOrCreateKotlinClass(BackgroundManager.class), null, null);
        AutomatismRunner automatismRunner = (AutomatismRunner) single.get(Reflection.getOrCreateKotlinClass(AutomatismRunner.class), null, null);

        // Arguments follow the lookup order.
        return new SubmissionSynchronizer(submissionRepository, backgroundManager, automatismRunner);
    }
}
