package editor;

import app.torveria.continuations.AutomatismRunner;
import background.BackgroundManager;
import app.structure.CachingSubmissionRepository;

import domain.sync.SubmissionSynchronizer;

import Wd.a_2;
import Zd.Scope;

import kotlin.jvm.functions.Function2;

import ob.Intrinsics;
import ob.Reflection;

/**
 * Single definition. It joins the repository, BackgroundManager and AutomatismRunner, each
 * resolved by class, in the constructor's order.
 */
public final class SynchronizerProvider implements Function2<Scope, a_2, SubmissionSynchronizer> {
    @Override
    public SubmissionSynchronizer invoke(Scope single, a_2 it) {
        Intrinsics.f(single, "$this$single");
        Intrinsics.f(it, "it");
        CachingSubmissionRepository submissionRepository = (CachingSubmissionRepository) single.a(Reflection.a.b(CachingSubmissionRepository.class), null, null);
        BackgroundManager backgroundManager = (BackgroundManager) single.a(Reflection.a.b(BackgroundManager.class), null, null);
        AutomatismRunner automatismRunner = (AutomatismRunner) single.a(Reflection.a.b(AutomatismRunner.class), null, null);

        return new SubmissionSynchronizer(submissionRepository, backgroundManager, automatismRunner);
    }
}
