package editor;

import app.editor.location.ItemLocationUpdater;

import app.structure.CachingSubmissionRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. It builds ItemLocationUpdater on the CachingSubmissionRepository resolved
 * from the scope; the second argument is otherwise unused.
 */
public final class ItemLocationUpdaterProvider implements Function2<Scope, a_2, ItemLocationUpdater> {
    @Override
    public ItemLocationUpdater invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");

        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);

        return new ItemLocationUpdater(submissionRepository);
    }
}
