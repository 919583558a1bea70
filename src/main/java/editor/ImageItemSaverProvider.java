/*
 * Builds an ImageItemSaver from the submission repository and the SubmissionFileProxy, both
 * resolved from the Koin scope when this function runs.
 */
package editor;

import imagecell.ImageItemSaver;

import app.fields.file.SubmissionFileProxy;
import app.structure.CachingSubmissionRepository;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ImageItemSaverProvider implements Function2<Scope, ParametersHolder, ImageItemSaver> {
    @Override
    public ImageItemSaver invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
        // FileProxyProvider in this package builds a SubmissionFileProxy from the repository, the
        // session store and the signature uploader.
        SubmissionFileProxy fileProxy = (SubmissionFileProxy) single.get(Reflection.getOrCreateKotlinClass(SubmissionFileProxy.class), null, null);

        // The repository goes first and the proxy second.
        return new ImageItemSaver(submissionRepository, fileProxy);
    }
}
