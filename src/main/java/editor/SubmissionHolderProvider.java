package editor;

import kotlin.jvm.functions.Function2;

import submission.SubmissionHolder;

import Wd.a_2;
import Zd.Scope;

import ob.Intrinsics;

/**
 * Single definition with no dependencies. Both arguments are only null-checked.
 */
public final class SubmissionHolderProvider implements Function2<Scope, a_2, SubmissionHolder> {
    @Override
    public SubmissionHolder invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");

        return new SubmissionHolder();
    }
}
