/*
 * Combines a list of ListenableFutures into one future whose value is the list of their results in
 * input order. The constructor builds the combined result through CallbackToFutureAdapter and
 * reserves one null slot per input. It then attaches to each input a FutureListener that carries
 * that input's index, run on the given executor, and remaining starts at the input count. The
 * Future methods delegate to the combined result. cancel also cancels every input, and the untimed
 * get first waits on the inputs one by one.
 */
package futures;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

import common.Closer;

import executor.TaskExecutor;

import app.mlkit.tasks.RecorderRunnable;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicInteger;

public final class CombinedFuture<V> implements ListenableFuture {
    public CallbackToFutureAdapter.Completer<List<V>> completer;
    public ArrayList futures;
    public ArrayList values;
    public final boolean allMustSucceed;
    public final AtomicInteger remaining;
    public final ListenableFuture<List<V>> result;

    public CombinedFuture(ArrayList arrayList, boolean z, TaskExecutor listenerExecutor) {
        this.futures = arrayList;
        this.values = new ArrayList(arrayList.size());
        this.allMustSucceed = z;
        this.remaining = new AtomicInteger(arrayList.size());
        // getFuture runs the resolver before returning, which is why completer can already be used
        // a few steps below.
        this.result = CallbackToFutureAdapter.getFuture(new CombinedFutureResolver(this));
        Runnable runnable = new RecorderRunnable(1, this);
        Executor executor = Closer.executor();
        addListener(runnable, executor);
        // With no inputs no listener would ever fire, so the result is completed here with an
        // empty list.
        if (this.futures.isEmpty()) {
            this.completer.set(new ArrayList(this.values));
        } else {
            // Every slot must exist before any listener is attached, because an input that is
            // already done can run its listener straight away.
            for (int i = 0; i < this.futures.size(); i++) {
                this.values.add(null);
            }
            ArrayList arrayList2 = this.futures;
            for (int i2 = 0; i2 < arrayList2.size(); i2++) {
                ListenableFuture listenableFuture = (ListenableFuture) arrayList2.get(i2);
                listenableFuture.addListener(new FutureListener(this, i2, listenableFuture), listenerExecutor);
            }
        }
    }

    @Override // ListenableFuture
    public final void addListener(Runnable runnable, Executor executor) {
        this.result.addListener(runnable, executor);
    }

    @Override // java.util.concurrent.Future
    public final boolean cancel(boolean z) {
        ArrayList arrayList = this.futures;
        // futures is a mutable field, so it is checked for null before the inputs are cancelled.
        if (arrayList != null) {
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((ListenableFuture) it.next()).cancel(z);
            }
        }
        return this.result.cancel(z);
    }

    @Override // java.util.concurrent.Future
    public final Object get(long j2, TimeUnit timeUnit) throws ExecutionException, InterruptedException, TimeoutException {
        // Unlike the untimed get, this waits on the combined result directly and does not visit
        // the inputs.
        return (List<V>) this.result.get(j2, timeUnit);
    }

    @Override // java.util.concurrent.Future
    public final boolean isCancelled() {
        return this.result.isCancelled();
    }

    @Override // java.util.concurrent.Future
    public final boolean isDone() {
        return this.result.isDone();
    }

    @Override // java.util.concurrent.Future
    public final Object get() throws ExecutionException, InterruptedException {
        ArrayList arrayList = this.futures;
        // Waiting on the inputs is skipped when futures is null or the combined result is already
        // done.
        if (arrayList != null && !this.result.isDone()) {
            Iterator it = arrayList.iterator();
            outer:
            while (it.hasNext()) {
                Future future = (ListenableFuture) it.next();
                // The loop ends once the input is done, and get either returns or throws when the
                // input completes, so a failed input is visited once. Errors and interrupts are
                // rethrown, and other failures are ignored here. For example, with three inputs
                // where the second fails and allMustSucceed is false, get still waits on the third
                // before reading the result.
                while (!future.isDone()) {
                    try {
                        future.get();
                    } catch (Error e2) {
                        throw e2;
                    } catch (InterruptedException e3) {
                        throw e3;
                    } catch (Throwable unused) {
                        // On a failed input, stop waiting for the rest when all inputs must succeed
                        if (this.allMustSucceed) {
                            break outer;
                        }
                    }
                }
            }
        }
        // The value or failure returned on every normal path comes from the combined result.
        return this.result.get();
    }
}
