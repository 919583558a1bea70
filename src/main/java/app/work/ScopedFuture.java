/*
 * Future facade over a held G1.c_2 instance. Every override forwards to it, except isCancelled,
 * which checks whether that instance's field i holds a G1.a_2.b_2. The constructor also registers,
 * on the given registry, a CompletionCallback built with this object.
 */
package app.work;

import app.koin.modules.ListenerRegistry;

import app.ui.inputmethod.CompletionCallback;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ScopedFuture<R> implements K6.a_2<R> {

    public final G1.c_2<R> future;

    public ScopedFuture(ListenerRegistry registry) {
        // Assigned before registration, so the future field is already set when the callback
        // receives this.
        this.future = new G1.c_2<>();
        registry.register(new CompletionCallback(1, this));
    }

    @Override
    public final void a(Runnable runnable, Executor executor) {
        future.a(runnable, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        return future.cancel(mayInterruptIfRunning);
    }

    @Override
    public final R get() throws InterruptedException, ExecutionException {
        return future.get();
    }

    @Override
    public final boolean isCancelled() {
        return future.i instanceof G1.a_2.b_2;
    }

    @Override
    public final boolean isDone() {
        return future.isDone();
    }

    @Override
    public final R get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return future.get(timeout, unit);
    }
}
