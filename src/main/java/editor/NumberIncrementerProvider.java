/*
 * Provides a SubmissionNumberIncrementer bound to the CachingSubmissionRepository resolved from
 * the Koin scope, creating a new one on each invocation.
 */
package editor;

import app.submission.number.SubmissionNumberIncrementer;
import app.structure.CachingSubmissionRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class NumberIncrementerProvider implements Function2<Scope, ParametersHolder, SubmissionNumberIncrementer> {
    @Override
    public SubmissionNumberIncrementer invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // Both the qualifier and the parameters are null, so Koin picks the unqualified repository
        // definition and passes nothing to it.
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);

        return new SubmissionNumberIncrementer(submissionRepository);
    }
}
