/*
 * Adapts two Kotlin lambdas to the h_2.f_2 listener. a delegates to d, which runs onExit, and f
 * delegates to h, which runs onEnter. b, c and g only check that the h_2 argument is non-null.
 * Each call to a, d, f or h runs its lambda again.
 */
package app.passcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import o1.h_2;

public final class TransitionCallbacks implements h_2.f_2 {
    /**
     * Both lambdas are stored without null checks, so a null one fails only when its method is
     * called.
     */
    public final Function0<Unit> onEnter;
    public final Function0<Unit> onExit;

    public TransitionCallbacks(Function0<Unit> function0, Function0<Unit> function02) {
        this.onEnter = function0;
        this.onExit = function02;
    }

    @Override // o1.h_2.f_2
    public final void a(h_2 transition) {
        d(transition);
    }

    @Override // o1.h_2.f_2
    public final void b(h_2 transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // o1.h_2.f_2
    public final void c(h_2 transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // o1.h_2.f_2
    public final void d(h_2 transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        this.onExit.invoke();
    }

    @Override // o1.h_2.f_2
    public final void f(h_2 transition) {
        h(transition);
    }

    @Override // o1.h_2.f_2
    public final void g(h_2 transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
    }

    @Override // o1.h_2.f_2
    public final void h(h_2 transition) {
        Intrinsics.checkNotNullParameter(transition, "transition");
        this.onEnter.invoke();
    }
}
