package editor;

import app.fields.file.SignatureUploader;
import app.fields.file.SubmissionFileProxy;
import app.structure.CachingSubmissionRepository;

import serialization.SessionStore;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. It combines the repository, SessionStore and SignatureUploader;
 * ImageItemSaverProvider resolves the SubmissionFileProxy this builds.
 */
public final class FileProxyProvider implements Function2<Scope, a_2, SubmissionFileProxy> {
    @Override
    public SubmissionFileProxy invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);
        SessionStore sessionStore = (SessionStore) single.a(Reflection.a.b(SessionStore.class), null, null);
        SignatureUploader signatureUploader = (SignatureUploader) single.a(Reflection.a.b(SignatureUploader.class), null, null);

        return new SubmissionFileProxy(submissionRepository, sessionStore, signatureUploader);
    }
}
