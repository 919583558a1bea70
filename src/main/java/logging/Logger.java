package logging;

import android.os.Build;
import android.util.Log;

public final class Logger {
    public static void debug(String tag, Object arg, String format) {
        String fullTag = createTag(tag);
        // The message is formatted only when the tag is loggable at that level.
        if (Log.isLoggable(fullTag, Log.DEBUG)) {
            Log.d(fullTag, String.format(format, arg));
        }
    }

    public static void error(String tag, String message, Exception exc) {
        String fullTag = createTag(tag);
        if (Log.isLoggable(fullTag, Log.ERROR)) {
            Log.e(fullTag, message, exc);
        }
    }

    public static String createTag(String tag) {
        // Before API 26 log tags are limited to 23 characters.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            String concatenated = "TRuntime.".concat(tag);
            // The prefix is 9 characters, so tags longer than 14 are cut. A 20-character tag ends
            // at 23.
            return concatenated.length() > 23 ? concatenated.substring(0, 23) : concatenated;
        }
        return "TRuntime.".concat(tag);
    }
}
