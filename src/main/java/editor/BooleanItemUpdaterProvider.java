/*
 * Builds a BooleanItemUpdater around the scope's CachingSubmissionRepository whenever Koin invokes
 * this definition function.
 */
package editor;

import app.structure.CachingSubmissionRepository;
import app.submission.ui2.BooleanItemUpdater;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class BooleanItemUpdaterProvider implements Function2<Scope, ParametersHolder, BooleanItemUpdater> {
    @Override
    public BooleanItemUpdater invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // The parameters are only null-checked; nothing passed at resolution time reaches the
        // updater.
        Intrinsics.checkNotNullParameter(it, "it");
        // A missing registration surfaces here, as a Koin exception, at the moment this definition
        // runs.
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);

        return new BooleanItemUpdater(submissionRepository);
    }
}
