/*
 * Builds submission.RelationLoader, the type this package imports, from three collaborators
 * resolved out of the Koin scope, one of which is a different class also named RelationLoader in
 * app.submission.
 */
package editor;

import app.submission.SubmissionCreator;

import submission.RelationLoader;
import submission.SubmissionLoader;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Single definition. It resolves SubmissionLoader, which SubmissionLoaderProvider builds, plus
 * SubmissionCreator and the relation loader of app.submission, passed in that order.
 */
public final class RelationLoaderProvider implements Function2<Scope, ParametersHolder, RelationLoader> {
    @Override
    public RelationLoader invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        SubmissionLoader submissionLoader = (SubmissionLoader) single.get(Reflection.getOrCreateKotlinClass(SubmissionLoader.class), null, null);
        SubmissionCreator submissionCreator = (SubmissionCreator) single.get(Reflection.getOrCreateKotlinClass(SubmissionCreator.class), null, null);
        // Written fully qualified because the simple name RelationLoader already refers to the
        // imported submission.RelationLoader; the local variable is named relationListSyncer.
        app.submission.RelationLoader relationListSyncer = (app.submission.RelationLoader) single.get(Reflection.getOrCreateKotlinClass(app.submission.RelationLoader.class), null, null);

        // The third argument is the app.submission loader, not an instance of the class being
        // built.
        return new RelationLoader(submissionLoader, submissionCreator, relationListSyncer);
    }
}
