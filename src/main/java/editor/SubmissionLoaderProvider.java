package editor;

import app.structure.CachingSubmissionRepository;
import structure.StructureRepository;

import submission.SubmissionLoader;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition that resolves both repositories by class.
 */
public final class SubmissionLoaderProvider implements Function2<Scope, a_2, SubmissionLoader> {
    @Override
    public SubmissionLoader invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);
        StructureRepository structure = (StructureRepository) single.a(Reflection.a.b(StructureRepository.class), null, null);

        // The constructor takes structure first, the reverse of the lookup order above. Keep this
        // order if either line is moved.
        return new SubmissionLoader(structure, submissionRepository);
    }
}
