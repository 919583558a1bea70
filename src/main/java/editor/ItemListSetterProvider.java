/*
 * Supplies a SubmissionItemListSetter constructed around the CachingSubmissionRepository resolved
 * from the Koin scope.
 */
package editor;

import app.editor.list.SubmissionItemListSetter;

import app.structure.CachingSubmissionRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ItemListSetterProvider implements Function2<Scope, ParametersHolder, SubmissionItemListSetter> {
    @Override
    public SubmissionItemListSetter invoke(Scope single, ParametersHolder it) {
        // The quoted receiver name only labels the error; a null receiver or a null parameters
        // holder throws here.
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);

        // Each invoke returns a new setter; any reuse depends on how the definition is registered.
        return new SubmissionItemListSetter(submissionRepository);
    }
}
