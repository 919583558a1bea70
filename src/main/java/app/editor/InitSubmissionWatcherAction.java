package app.editor;

import Jc.z_2;

import ab.B_2;

import androidx.lifecycle.f0_2;

import app.lambdas.IndexedCallback;

import com.elvotia.air.core.entities.FieldType;
import com.elvotia.air.core.entities.StructureField;

import evaluator.SubmissionContext;
import evaluator.SubmissionContext.FunctionObserver;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function2;

/**
 * The annotation lists no suspension points, so this body runs straight through in one step.
 */
@gb.e(c = "com.elvotia.air.editor.viewmodels.EditorEvaluationMediator$init$2", f = "EditorEvaluationMediator.kt", l = {}, m = "invokeSuspend")
public final class InitSubmissionWatcherAction extends gb.i_2 implements Function2 {
    public final EditorSubmissionLoader mediator;

    public InitSubmissionWatcherAction(EditorSubmissionLoader mediator, eb.d_2<? super InitSubmissionWatcherAction> continuation) {
        super(2, (eb.d_2) continuation);
        this.mediator = mediator;
    }

    @Override
    public final eb.d_2<B_2> create(java.lang.Object obj, eb.d_2<?> continuation) {
        return (eb.d_2<B_2>) (eb.d_2) new InitSubmissionWatcherAction(this.mediator, (eb.d_2) continuation);
    }

    @Override
    public final java.lang.Object invoke(java.lang.Object coroutineScope, java.lang.Object continuation) {
        return ((InitSubmissionWatcherAction) (java.lang.Object) create((z_2) coroutineScope, (eb.d_2) continuation)).invokeSuspend(B_2.a);
    }

    @Override
    public final java.lang.Object invokeSuspend(java.lang.Object $result) {
        fb.a_2 coroutine_suspended = fb.a_2.COROUTINE_SUSPENDED;
        ab.m_2.b($result);
        SubmissionContext submissionWatcher = this.mediator.submissionWatcher;
        // Fails when the mediator's watcher was never assigned before this coroutine ran.
        if (submissionWatcher == null) {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("submissionWatcher");
            throw null;
        }
        ArrayList watchableFields = new ArrayList<>();
        Iterator<StructureField> iterator = submissionWatcher.structureFields.iterator();
        while (iterator.hasNext()) {
            StructureField field = iterator.next();
            // Only fields whose type is watchable get an observer; every other field is ignored.
            if (field.isTypeWatchable()) {
                watchableFields.add(field);
            }
        }
        ArrayList observedValues = new ArrayList<>();
        for (StructureField field : (ArrayList<StructureField>) watchableFields) {
            String submissionId = submissionWatcher.submission.getSubmissionId();
            String name = field.getName();
            FieldType storageFieldType = field.getStorageFieldType();
            // Each observation is keyed by submission id, field name and storage type. A null
            // result means that field gets no observer at all.
            androidx.lifecycle.LiveData fieldValue = submissionWatcher.repository.observeFieldValue(submissionId, name, storageFieldType, null);
            androidx.lifecycle.LiveData distinctValue;
            if (fieldValue != null) {
                distinctValue = f0_2.a(fieldValue);
            } else {
                distinctValue = null;
            }
            if (distinctValue != null) {
                // A new callback and observer is created for each field, all tied to the watcher's
                // lifecycleOwner.
                IndexedCallback callback = new IndexedCallback(5, submissionWatcher);
                FunctionObserver observer = new FunctionObserver(callback);
                distinctValue.e(submissionWatcher.lifecycleOwner, observer);
            }
            if (distinctValue != null) {
                observedValues.add(distinctValue);
            }
        }
        return B_2.a;
    }
}
