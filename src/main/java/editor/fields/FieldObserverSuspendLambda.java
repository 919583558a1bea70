/*
 * Coroutine body that connects a field editor to a LiveData of submission items. It observes a
 * distinct-until-changed view of that LiveData with the editor as lifecycle owner, sends each
 * value to a CallbackDispatcher built around the editor, and stores the view in editor.owner. It
 * finishes in one step without suspending, and invoke always goes through create to get a fresh
 * instance.
 */
package editor.fields;

import ab.ResultKt;
import ab.Unit;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import app.editor.fields.SubmissionFieldEditor;
import app.search.fields.CallbackDispatcher;

import com.elvotia.air.core.entities.SubmissionItem;

import coroutines.context.Continuation;

import gb.DebugMetadata;
import gb.SuspendLambda;

import Jc.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.editor.fields.FieldFactory$createField$3$2$1", f = "FieldFactory.kt", l = {}, m = "invokeSuspend")
public final class FieldObserverSuspendLambda extends SuspendLambda implements Function2 {
    public final SubmissionFieldEditor<? extends SubmissionItem> editor;
    public final LiveData<? extends SubmissionItem> liveData;

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new FieldObserverSuspendLambda(this.editor, this.liveData, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj, Object continuation) {
        return ((FieldObserverSuspendLambda) this.create((CoroutineScope) obj, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        ResultKt.throwOnFailure(result);
        SubmissionFieldEditor<? extends SubmissionItem> editor = this.editor;
        LiveData<? extends SubmissionItem> liveData = this.liveData;
        // distinctUntilChanged skips a value that equals the last one delivered, so the callback
        // runs only on real changes; the cast relies on it returning a MediatorLiveData.
        final MediatorLiveData selection = (liveData != null) ? (MediatorLiveData) Transformations.distinctUntilChanged(liveData) : null;
        if (selection != null) {
            final CallbackDispatcher callback = new CallbackDispatcher(10, editor);
            // Updates stop when the editor's lifecycle is destroyed, and observe must be called on
            // the main thread.
            selection.observe(editor, new SubmissionFieldEditor.FunctionObserver(callback));
        }

        // Assigned on both paths, so a null liveData sets editor.owner to null and nothing is
        // observed.
        editor.owner = selection;
        return Unit.INSTANCE;
    }

    public FieldObserverSuspendLambda(final SubmissionFieldEditor<? extends SubmissionItem> submissionFieldEditor,
                                      final LiveData<? extends SubmissionItem> liveData,
                                      final Continuation<? super FieldObserverSuspendLambda> continuation) {
        super(
                2,
                (Continuation) continuation
        );
        this.editor = submissionFieldEditor;
        this.liveData = liveData;
    }
}
