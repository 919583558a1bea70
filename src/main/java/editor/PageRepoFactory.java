package editor;

import pages.PagesRepository;
import app.structure.CachingSubmissionRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Factory definition. It wraps the CachingSubmissionRepository from the scope in a
 * PagesRepository. The second argument is only null-checked.
 */
public final class PageRepoFactory implements Function2<Scope, a_2, PagesRepository> {
    @Override
    public PagesRepository invoke(Scope factory, a_2 it) {
        Intrinsics.f(factory, "$this$factory");
        Intrinsics.f(it, "it");

        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) factory.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);


        return new PagesRepository(submissionRepository);
    }
}
