package editor;

import app.submission.number.SubmissionNumberIncrementer;
import app.structure.CachingSubmissionRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. SubmissionNumberIncrementer gets only the CachingSubmissionRepository from
 * the scope; the second argument is otherwise unused.
 */
public final class NumberIncrementerProvider implements Function2<Scope, a_2, SubmissionNumberIncrementer> {
    @Override
    public SubmissionNumberIncrementer invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");

        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);

        return new SubmissionNumberIncrementer(submissionRepository);
    }
}
