/*
 * Coroutine body that starts watching a submission's field values. It reads the loader's
 * SubmissionContext and keeps the fields whose type is watchable. For each one it fetches the
 * value's LiveData from the repository, drops repeated equal values with distinctUntilChanged, and
 * observes it with the context's lifecycle owner so each change reaches onWatchedItemChanged. It
 * never suspends and returns Unit once observers are registered. Because LiveData.observe requires
 * the main thread, it must run there.
 */
package app.editor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import androidx.lifecycle.Observer;
import androidx.lifecycle.Transformations;

import com.elvotia.air.core.entities.SubmissionItem;

import com.elvotia.air.core.entities.FieldType;
import com.elvotia.air.core.entities.StructureField;

import evaluator.SubmissionContext;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.editor.viewmodels.EditorEvaluationMediator$init$2", f = "EditorEvaluationMediator.kt", l = {}, m = "invokeSuspend")
public final class InitSubmissionWatcherAction extends SuspendLambda implements Function2<java.lang.Object, java.lang.Object, java.lang.Object> {
    // Its formState supplies the fields, submission, repository, lifecycle owner and callback
    // target.
    public final EditorSubmissionLoader mediator;

    public InitSubmissionWatcherAction(EditorSubmissionLoader mediator, Continuation<? super InitSubmissionWatcherAction> continuation) {
        super(2, (Continuation) continuation);
        this.mediator = mediator;
    }

    @Override
    public final Continuation<Unit> create(java.lang.Object obj, Continuation<?> continuation) {
        // The scope argument is not stored; each new instance carries over only the mediator.
        return (Continuation<Unit>) (Continuation) new InitSubmissionWatcherAction(this.mediator, (Continuation) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object coroutineScope, java.lang.Object continuation) {
        // Casts the first argument to CoroutineScope, which throws for any other type, then runs
        // the body with Unit.
        return ((InitSubmissionWatcherAction) (java.lang.Object) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        // Rethrows if the coroutine was resumed with a failure, before any observer is registered.
        ResultKt.throwOnFailure($result);
        SubmissionContext submissionWatcher = this.mediator.formState;
        // Throws when formState was never set on the mediator.
        if (submissionWatcher == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("submissionWatcher");
            throw null;
        }
        ArrayList watchableFields = new ArrayList<>();
        Iterator<StructureField> iterator = submissionWatcher.fields.iterator();
        while (iterator.hasNext()) {
            StructureField field = iterator.next();
            if (field.isTypeWatchable()) {
                watchableFields.add(field);
            }
        }
        ArrayList observedValues = new ArrayList<>();
        for (StructureField field : (ArrayList<StructureField>) watchableFields) {
            String submissionId = submissionWatcher.submission.getSubmissionId();
            String name = field.getName();
            FieldType storageFieldType = field.getStorageFieldType();
            // When the repository returns null, nothing is observed for that field.
            androidx.lifecycle.LiveData fieldValue = submissionWatcher.submissionRepository.getItemLiveData(submissionId, name, storageFieldType);
            androidx.lifecycle.LiveData distinctValue;
            if (fieldValue != null) {
                // Emits only when the new item differs from the previous one, so identical
                // repeated values never call onWatchedItemChanged.
                distinctValue = Transformations.distinctUntilChanged(fieldValue);
            } else {
                distinctValue = null;
            }
            if (distinctValue != null) {
                Observer observer = item -> submissionWatcher.editorSubmissionLoader.onWatchedItemChanged((SubmissionItem) item);
                // Observation is bound to the lifecycle owner and ends when that owner is
                // destroyed.
                distinctValue.observe(submissionWatcher.lifecycleOwner, observer);
            }
            if (distinctValue != null) {
                observedValues.add(distinctValue);
            }
        }
        return Unit.INSTANCE;
    }
}
