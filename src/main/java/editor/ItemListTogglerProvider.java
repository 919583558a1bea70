package editor;

import app.editor.list.SubmissionItemListToggler;

import app.structure.CachingSubmissionRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. SubmissionItemListToggler takes only the scope's CachingSubmissionRepository;
 * the second argument is only null-checked here.
 */
public final class ItemListTogglerProvider implements Function2<Scope, a_2, SubmissionItemListToggler> {
    @Override
    public SubmissionItemListToggler invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);

        return new SubmissionItemListToggler(submissionRepository);
    }
}
