/*
 * Koin definition function that hands the scope's CachingSubmissionRepository to a new
 * ItemLocationUpdater.
 */
package editor;

import app.editor.location.ItemLocationUpdater;

import app.structure.CachingSubmissionRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ItemLocationUpdaterProvider implements Function2<Scope, ParametersHolder, ItemLocationUpdater> {
    @Override
    public ItemLocationUpdater invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        // Nothing from the parameters holder is used, so values passed when resolving the updater
        // have no effect.
        Intrinsics.checkNotNullParameter(it, "it");

        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);

        // The updater receives only the repository; no location source is resolved here.
        return new ItemLocationUpdater(submissionRepository);
    }
}
