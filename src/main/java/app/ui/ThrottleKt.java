/*
 * Rate-limiting helpers that run actions through main-looper Handlers. debounce keeps only the
 * latest pending action, and debounceByThread does the same for each named thread state. throttle
 * runs an action at once and ignores repeats of its key until a delayed release.
 */
package app.ui;

import app.threads.ThreadDebouncer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function0;
import timber.log.Timber;

public final class ThrottleKt {
    public static final Lazy throttleHandler = LazyKt.lazy(new HandlerProvider(0));
    /**
     * Kept apart from throttleHandler because debounce clears every pending message on its
     * handler, which would also cancel throttle's key releases.
     */
    public static final Lazy debounceHandler = LazyKt.lazy(new HandlerProvider(0));
    public static final LinkedHashMap<String, ThreadDebouncer> threadStates = new LinkedHashMap<>();
    public static final LinkedHashSet<String> throttledKeys = new LinkedHashSet<>();

    public static final void debounceByThread(long delayMillis, String threadId, Function0 action) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        LinkedHashMap<String, ThreadDebouncer> linkedHashMap = threadStates;
        ThreadDebouncer state = linkedHashMap.get(threadId);
        if (state == null) {
            // Created with the first call's delay; later calls for the same threadId use the
            // stored delay and ignore their own argument.
            state = new ThreadDebouncer(delayMillis, 2);
            linkedHashMap.put(threadId, state);
        }
        Lazy handler = state.handler;
        ((Handler) handler.getValue()).removeCallbacksAndMessages(null);
        ((Handler) handler.getValue()).postDelayed(action::invoke, state.delayMillis);
    }

    public static final void debounce(long delayMillis, Function0<Unit> action) {
        Lazy handler = debounceHandler;
        ((Handler) handler.getValue()).removeCallbacksAndMessages(null);
        ((Handler) handler.getValue()).postDelayed(action::invoke, delayMillis);
    }

    // Runs the action at most once per key until the delay has passed
    public static final void throttle(long delayMillis, String key, Function0<Unit> action) {
        // Without a key, all calls with the same action class share one throttle key.
        String throttleKey = key == null ? action.getClass().toString() : key;
        Intrinsics.checkNotNullExpressionValue(throttleKey, "toString(...)");
        if (throttledKeys.add(throttleKey)) {
            ((Handler) throttleHandler.getValue()).postDelayed(() -> throttledKeys.remove(throttleKey), delayMillis);
            action.invoke();
            return;
        }
        Timber.d("Throttling for ".concat(throttleKey));
    }

    public static void throttleDefault(long delayMillis, Function0 function0, int mask) {
        // Bit 1 of mask selects the 1000 ms default; for example, mask 1 throttles for one second
        // whatever delayMillis is.
        throttle((mask & 1) != 0 ? 1000L : delayMillis, null, function0);
    }
}
