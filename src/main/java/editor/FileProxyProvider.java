/*
 * Assembles a SubmissionFileProxy from three dependencies it resolves from the Koin scope: the
 * submission repository, the session store and the signature uploader.
 */
package editor;

import app.fields.file.SignatureUploader;
import app.fields.file.SubmissionFileProxy;
import app.structure.CachingSubmissionRepository;

import serialization.SessionStore;

import org.koin.core.parameter.ParametersHolder;
import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class FileProxyProvider implements Function2<Scope, ParametersHolder, SubmissionFileProxy> {
    @Override
    public SubmissionFileProxy invoke(Scope single, ParametersHolder it) {
        Intrinsics.checkNotNullParameter(single, "$this$single");
        Intrinsics.checkNotNullParameter(it, "it");
        // Lookups run in the order written; a missing definition at any of them aborts the build
        // before the proxy exists.
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.get(Reflection.getOrCreateKotlinClass(CachingSubmissionRepository.class), null, null);
        SessionStore sessionStore = (SessionStore) single.get(Reflection.getOrCreateKotlinClass(SessionStore.class), null, null);
        SignatureUploader signatureUploader = (SignatureUploader) single.get(Reflection.getOrCreateKotlinClass(SignatureUploader.class), null, null);

        // Argument positions match the lookups above: repository, session store, uploader.
        return new SubmissionFileProxy(submissionRepository, sessionStore, signatureUploader);
    }
}
