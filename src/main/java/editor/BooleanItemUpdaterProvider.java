package editor;

import app.structure.CachingSubmissionRepository;
import app.submission.ui2.BooleanItemUpdater;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. BooleanItemUpdater depends only on the scope's CachingSubmissionRepository;
 * the second argument is never used after its check.
 */
public final class BooleanItemUpdaterProvider implements Function2<Scope, a_2, BooleanItemUpdater> {
    @Override
    public BooleanItemUpdater invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);

        return new BooleanItemUpdater(submissionRepository);
    }
}
