package editor;

import app.structure.CachingSubmissionRepository;

import domain.sync.SubmissionItemDeleter;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. SubmissionItemDeleter takes only the scope's CachingSubmissionRepository; the
 * second argument is never used after its null check.
 */
public final class ItemDeleterProvider implements Function2<Scope, a_2, SubmissionItemDeleter> {
    @Override
    public SubmissionItemDeleter invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");

        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);

        return new SubmissionItemDeleter(submissionRepository);
    }
}
