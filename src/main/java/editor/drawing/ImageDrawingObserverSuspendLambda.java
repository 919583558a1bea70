/*
 * Coroutine body that subscribes an ImageDrawingActivity to its view model's options and selection
 * LiveData. It finishes in one step without suspending. invoke builds a fresh instance through
 * create and runs invokeSuspend on it at once. Each change passes through ObserverCallbackAdapter
 * to a callback object built around the activity.
 */
package editor.drawing;

import ab.ResultKt;
import ab.Unit;

import androidx.lifecycle.LiveData;

import app.editor.search.ActionHandler;
import app.search.fields.ScreenCallback;

import com.elvotia.air.imageDrawing.ImageDrawingActivity;

import coroutines.context.Continuation;

import gb.DebugMetadata;
import gb.SuspendLambda;

import Jc.CoroutineScope;

import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.elvotia.air.imageDrawing.ImageDrawingActivity$initObservers$1", f = "ImageDrawingActivity.kt", l = {}, m = "invokeSuspend")
public final class ImageDrawingObserverSuspendLambda extends SuspendLambda implements Function2 {

    public final ImageDrawingActivity activity;

    public ImageDrawingObserverSuspendLambda(final ImageDrawingActivity activity,
            final Continuation<? super ImageDrawingObserverSuspendLambda> continuation) {
        // Arity 2 matches the scope and continuation that invoke receives.
        super(2, (Continuation) continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(final Object o, final Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new ImageDrawingObserverSuspendLambda(this.activity, (Continuation) continuation);
    }

    @Override
    public final Object invoke(final Object coroutineScope, final Object continuation) {
        return ((ImageDrawingObserverSuspendLambda) this.create((CoroutineScope) coroutineScope, (Continuation) continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        // A failed resume value is rethrown here, before any observer is added.
        ResultKt.throwOnFailure(o);
        ImageDrawingActivity contentData = this.activity;
        LiveData options = contentData.getViewModel().options;
        // With the activity as lifecycle owner, updates arrive only while it is at least started,
        // and the observer is removed when it is destroyed. LiveData.observe must be called on the
        // main thread.
        options.observe(contentData, new ObserverCallbackAdapter(new ScreenCallback(14, contentData)));
        LiveData selection = contentData.getViewModel().selection;
        selection.observe(contentData, new ObserverCallbackAdapter(new ActionHandler(12, contentData)));
        return Unit.INSTANCE;
    }

}
