package editor;

import imagecell.ImageItemSaver;

import app.fields.file.SubmissionFileProxy;
import app.structure.CachingSubmissionRepository;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. It needs a SubmissionFileProxy as well as the repository, so that type must
 * be resolvable from the scope; FileProxyProvider builds it.
 */
public final class ImageItemSaverProvider implements Function2<Scope, a_2, ImageItemSaver> {
    @Override
    public ImageItemSaver invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);
        SubmissionFileProxy fileProxy = (SubmissionFileProxy) single.a(Reflection.a.b(SubmissionFileProxy.class), null, null);

        return new ImageItemSaver(submissionRepository, fileProxy);
    }
}
