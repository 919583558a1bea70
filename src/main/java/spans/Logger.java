package spans;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
    public static final Logger instance = new Logger();

    public final void log(String tag, final String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Both the message and any stack trace are written at error
        // level.
        Log.println(Log.ERROR, tag, msg);
        if (throwable != null) {
            Log.println(Log.ERROR, tag, Log.getStackTraceString(throwable));
        }
    }
}
