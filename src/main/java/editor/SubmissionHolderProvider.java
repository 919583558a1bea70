/*
 * Definition function that creates a SubmissionHolder with its no-argument constructor; neither
 * the scope nor the parameters supply anything to it.
 */
package editor;

import kotlin.jvm.functions.Function2;

import submission.SubmissionHolder;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.internal.Intrinsics;

public final class SubmissionHolderProvider implements Function2<Scope, ParametersHolder, SubmissionHolder> {
    @Override
    public SubmissionHolder invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");

        // A new holder is created on each invoke.
        return new SubmissionHolder();
    }
}
