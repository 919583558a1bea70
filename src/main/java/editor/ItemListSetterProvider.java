package editor;

import app.editor.list.SubmissionItemListSetter;

import app.structure.CachingSubmissionRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. SubmissionItemListSetter needs only the scope's CachingSubmissionRepository;
 * the second argument is only null-checked.
 */
public final class ItemListSetterProvider implements Function2<Scope, a_2, SubmissionItemListSetter> {
    @Override
    public SubmissionItemListSetter invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);

        return new SubmissionItemListSetter(submissionRepository);
    }
}
