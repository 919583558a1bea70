/*
 * Koin definition function producing a SubmissionItemDeleter backed by the
 * CachingSubmissionRepository found in the calling scope.
 */
package editor;

import app.structure.CachingSubmissionRepository;

import domain.sync.SubmissionItemDeleter;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ItemDeleterProvider implements Function2<Scope, ParametersHolder, SubmissionItemDeleter> {
    @Override
    public SubmissionItemDeleter invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // With a null qualifier the default CachingSubmissionRepository binding is used; named
        // bindings of that type are not considered.
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);

        // Each invoke constructs a new deleter.
        return new SubmissionItemDeleter(submissionRepository);
    }
}
