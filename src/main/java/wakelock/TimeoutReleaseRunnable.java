/*
 * Runs in one of two modes chosen by the constructor. One mode force-releases an AutomatismFactory
 * wake lock that is still held when run; the other simply invokes a wrapped Kotlin function.
 */
package wakelock;

import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TimeoutReleaseRunnable implements Runnable {
    // 0: force-release a timed-out wake lock, 1: invoke the wrapped function
    public final int kind;
    public final Object object;

    public TimeoutReleaseRunnable(AutomatismFactory automatismFactory) {
        this.kind = 0;
        this.object = automatismFactory;
    }

    public TimeoutReleaseRunnable(Function0<Unit> function0) {
        this.kind = 1;
        this.object = function0;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = null;
        if (i == 0) {
            AutomatismFactory automatismFactory = (AutomatismFactory) this.object;
            obj = automatismFactory.lock;
            // Holding the factory's lock makes the held check and the release steps one unit with
            // respect to other code that synchronizes on the same lock.
            synchronized (obj) {
                if (automatismFactory.isHeld()) {
                    Log.e("WakeLock", String.valueOf(automatismFactory.tag).concat(" ** IS FORCE-RELEASED ON TIMEOUT **"));
                    automatismFactory.forceRelease();
                    // If forceRelease left the lock held, state is set to 1 and release is called
                    // once more.
                    if (automatismFactory.isHeld()) {
                        automatismFactory.state = 1;
                        automatismFactory.release();
                    }
                }
            }
            return;
        }
        ((Function0) this.object).invoke();
    }
}
