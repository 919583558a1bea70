/*
 * Thin static wrappers over android.os.Trace that check whether tracing is on and set a named
 * counter.
 */
package trace;

import android.os.Trace;

public final class TraceHelper {

    public static boolean isTracing() {
        return Trace.isEnabled();
    }

    /**
     * Takes the value first and the name second, the reverse of Trace.setCounter. The int widens
     * to the long that Trace expects.
     */
    public static void setCounter(int value, String traceName) {
        Trace.setCounter(traceName, value);
    }
}
