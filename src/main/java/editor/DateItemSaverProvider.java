package editor;

import date.DateItemSaver;

import app.structure.CachingSubmissionRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. It backs a DateItemSaver with the scope's CachingSubmissionRepository, and
 * the second argument is never otherwise used.
 */
public final class DateItemSaverProvider implements Function2<Scope, a_2, DateItemSaver> {
    @Override
    public DateItemSaver invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");

        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);

        return new DateItemSaver(submissionRepository);
    }
}
