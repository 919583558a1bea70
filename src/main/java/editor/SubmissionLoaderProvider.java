/*
 * Builds a SubmissionLoader from the CachingSubmissionRepository and the StructureRepository
 * resolved out of the Koin scope.
 */
package editor;

import app.structure.CachingSubmissionRepository;
import app.structure.StructureRepository;

import submission.SubmissionLoader;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class SubmissionLoaderProvider implements Function2<Scope, ParametersHolder, SubmissionLoader> {
    @Override
    public SubmissionLoader invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
        StructureRepository structure = (StructureRepository) single.get(Reflection.getOrCreateKotlinClass(StructureRepository.class), null, null);

        // The constructor takes the structure first and the repository second, the reverse of the
        // lookup order above, so match arguments to positions rather than to the order of the
        // lookups.
        return new SubmissionLoader(structure, submissionRepository);
    }
}
