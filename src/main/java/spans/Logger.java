package spans;

import android.util.Log;

import kotlin.jvm.internal.Intrinsics;

public final class Logger {
    public static final Logger instance = new Logger();

    public final void log(String tag, final String msg, Throwable throwable) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(msg, "msg");
        // Priority 6 is Log.ERROR, so both the message and any stack trace are written at error
        // level.
        Log.println(6, tag, msg);
        if (throwable != null) {
            Log.println(6, tag, Log.getStackTraceString(throwable));
        }
    }
}
