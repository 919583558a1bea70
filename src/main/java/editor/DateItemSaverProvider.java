/*
 * Supplies Koin with a DateItemSaver that is handed the CachingSubmissionRepository resolved from
 * the same scope.
 */
package editor;

import date.DateItemSaver;

import app.structure.CachingSubmissionRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class DateItemSaverProvider implements Function2<Scope, ParametersHolder, DateItemSaver> {
    @Override
    public DateItemSaver invoke(Scope single, ParametersHolder it) {
        // The null checks come first, so a bad call fails before any lookup happens.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // This is the same default lookup, with no qualifier and no parameters, that the other
        // repository-backed definitions in this package use.
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);

        return new DateItemSaver(submissionRepository);
    }
}
