/*
 * Definition function that returns a new SubmissionFilterResolver built with no arguments; the
 * receiver scope and the parameters are only null-checked and are not otherwise used.
 */
package editor;

import app.submissions.ui.SubmissionFilterResolver;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class FilterResolverProvider implements Function2<Scope, ParametersHolder, SubmissionFilterResolver> {
    @Override
    public SubmissionFilterResolver invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        return new SubmissionFilterResolver();
    }
}
