/*
 * Runs a Callable for a host and reports the outcome: the result goes to listener.b and an
 * exception goes to listener.a. When the host's c flag is false, it first calls d.i() on the host,
 * cast to M7.c_2, while holding that object's lock, and then sets the flag. RuntimeExceptions from
 * loading or calling are wrapped in C7.a_2 with a fixed message.
 */
package app.mlkit.tasks;

import java.util.concurrent.Callable;

public final class MlTaskRunnable implements Runnable {
    public final Callable callable;
    public final B.f_2 completer;
    public final k host;
    public final S5.j_2 listener;
    public final E5.j_2 state;

    public MlTaskRunnable(k host, E5.j_2 taskState, B.f_2 taskCompleter, Callable callable, S5.j_2 taskListener) {
        this.host = host;
        this.state = taskState;
        this.completer = taskCompleter;
        this.callable = callable;
        this.listener = taskListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The same check runs again after loading, after the call and on failure; whenever it is
        // true, completer.f() runs instead of the listener, and any computed result is dropped.
        if (((S5.A_2) this.state.n).j()) {
            this.completer.f();
        } else {
            try {
                Object result;
                try {
                    // Load the underlying resource once, before the first task runs
                    if (!this.host.c.get()) {
                        M7.c_2 resource = (M7.c_2) this.host;
                        synchronized (resource) {
                            resource.d.i();
                        }
                        // The flag is set only after i() returns, so a throw leaves it false and
                        // the next run tries loading again.
                        this.host.c.set(true);
                    }
                    if (((S5.A_2) this.state.n).j()) {
                        this.completer.f();
                        return;
                    }
                    result = this.callable.call();
                } catch (RuntimeException e) {
                    throw new C7.a_2("Internal error has occurred when executing ML Kit tasks", e);
                }
                if (((S5.A_2) this.state.n).j()) {
                    this.completer.f();
                } else {
                    this.listener.b(result);
                }
            } catch (Exception e) {
                if (((S5.A_2) this.state.n).j()) {
                    this.completer.f();
                } else {
                    this.listener.a(e);
                }
            }
        }
    }
}
