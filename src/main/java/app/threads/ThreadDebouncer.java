package app.threads;

import android.os.Handler;
import android.os.Looper;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The debounce state of one id (ThrottleKt.debounceByThread): the delay its first call gave and
 * the main-thread handler its pending action is posted on.
 */
public final class ThreadDebouncer {
    public final long delayMillis;
    public final Lazy<Handler> handler;

    /** Bit 2 of mask: the default handler, on the main looper (the only form callers use). */
    public ThreadDebouncer(long delayMillis, int mask) {
        this.delayMillis = delayMillis;
        this.handler = LazyKt.lazy(() -> new Handler(Looper.getMainLooper()));
    }
}
