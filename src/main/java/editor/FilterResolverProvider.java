package editor;

import app.submissions.ui.SubmissionFilterResolver;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;

/**
 * Single definition. SubmissionFilterResolver is built with no dependencies; both arguments are
 * only null-checked.
 */
public final class FilterResolverProvider implements Function2<Scope, a_2, SubmissionFilterResolver> {
    @Override
    public SubmissionFilterResolver invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");

        return new SubmissionFilterResolver();
    }
}
