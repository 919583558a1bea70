/*
 * Definition function, its receiver named for a factory definition, that builds a PagesRepository
 * around the scope's CachingSubmissionRepository.
 */
package editor;

import pages.PagesRepository;
import app.structure.CachingSubmissionRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class PageRepoFactory implements Function2<Scope, ParametersHolder, PagesRepository> {
    @Override
    public PagesRepository invoke(Scope factory, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(factory, "$this$factory");
        Intrinsics.checkNotNullParameter(it, "it");

        // The repository is looked up again on each invoke, so each new PagesRepository receives
        // whatever instance the scope resolves at that moment.
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) factory.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);


        return new PagesRepository(submissionRepository);
    }
}
