package editor;

import creation.RelationListSyncer;
import app.submission.SubmissionCreator;

import submission.RelationLoader;
import submission.SubmissionLoader;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. It resolves SubmissionLoader, which SubmissionLoaderProvider builds, plus
 * SubmissionCreator and RelationListSyncer, passed in that order.
 */
public final class RelationLoaderProvider implements Function2<Scope, a_2, RelationLoader> {
    @Override
    public RelationLoader invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");

        SubmissionLoader submissionLoader = (SubmissionLoader) single.a(Reflection.a.b(SubmissionLoader.class), null, null);
        SubmissionCreator submissionCreator = (SubmissionCreator) single.a(Reflection.a.b(SubmissionCreator.class), null, null);
        RelationListSyncer relationListSyncer = (RelationListSyncer) single.a(Reflection.a.b(RelationListSyncer.class), null, null);

        return new RelationLoader(submissionLoader, submissionCreator, relationListSyncer);
    }
}
