/*
 * Runs deleteSubmission for one submission and plan event on the given plan activity, as a
 * two-argument suspend lambda. create copies the three captured values into a fresh instance bound
 * to a new continuation, invoke runs that fresh instance, and invokeSuspend steps it through two
 * states.
 */
package app.plan.coroutines;

import app.plan.soldebex.PlanEvent;

import com.elvotia.air.core.entities.Submission;
import com.elvotia.air.plan.PlanActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine DeletedSubmissionHandler launches: {@code deleteSubmission(submission, annotation)}
 * on the plan screen (SubmissionDeleteCoroutine.kt).
 */
public final class SubmissionDeleteCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * 0 until deleteSubmission has been started, 1 afterwards; a resume with label 1 only
     * finishes.
     */
    private int label;
    public final PlanActivity activity;
    public final Submission submission;
    public final PlanEvent annotation;

    public SubmissionDeleteCoroutine(PlanActivity activity, Submission submission, PlanEvent annotation, Continuation<?> completion) {
        super(2, (Continuation) completion);
        this.activity = activity;
        this.submission = submission;
        this.annotation = annotation;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> completion) {
        return (Continuation) new SubmissionDeleteCoroutine(activity, submission, annotation, completion);
    }

    @Override
    public Object invoke(Object obj, Object completion) {
        return ((SubmissionDeleteCoroutine) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // label is set to 1 before the call, so if deleteSubmission suspends, the later resume
        // takes the else branch instead of deleting again.
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            if (SubmissionDeleteCoroutineKt.deleteSubmission(activity, submission, annotation, this) == suspended) {
                return suspended;
            }
        } else {
            // Resumed after suspending: a failed deletion's exception is rethrown here; otherwise
            // the coroutine completes with Unit.
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
