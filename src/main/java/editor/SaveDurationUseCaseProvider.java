package editor;

import app.submissions.ui2.SaveDurationUseCase;

import app.structure.CachingSubmissionRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. It gives SaveDurationUseCase the scope's CachingSubmissionRepository as its
 * only dependency; the second argument is only null-checked.
 */
public final class SaveDurationUseCaseProvider implements Function2<Scope, a_2, SaveDurationUseCase> {
    @Override
    public SaveDurationUseCase invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");

        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);

        return new SaveDurationUseCase(submissionRepository);
    }
}
