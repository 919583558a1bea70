package app.work;

import android.util.Log;

/**
 * An abstract logger class for severity-level logging.
 * <p>
 * The default instance prints messages through {@link android.util.Log}.
 */
public abstract class Logger {

    /** The default minimum logging level */
    private static final int DEFAULT_MIN_LOGGING_LEVEL = Log.DEBUG;

    private static final String PREFIX = "WM-";
    private static final int MAX_PREFIXED_TAG_SIZE = 23;

    public static final Object LOCK = new Object();

    public static volatile LogcatLogger instance;

    /**
     * Lazily creates the default logcat logger under LOCK, so concurrent first callers share one
     * instance. Level 3 lets every severity through.
     */
    public static Logger getInstance() {
        synchronized (LOCK) {
            if (instance == null) {
                instance = new LogcatLogger(DEFAULT_MIN_LOGGING_LEVEL);
            }
            return (Logger) instance;
        }
    }

    /**
     * Prefixes "WM-" and keeps at most 20 characters of the name, so the tag stays within
     * MAX_PREFIXED_TAG_SIZE (23). A 25-character name keeps its first 20 characters. A name of
     * exactly 20 characters is kept whole.
     */
    public static String tagWithPrefix(String str) {
        int length = str.length();
        StringBuilder builder = new StringBuilder(MAX_PREFIXED_TAG_SIZE);
        builder.append(PREFIX);
        if (length >= 20) {
            str = str.substring(0, 20);
        }
        builder.append(str);
        return builder.toString();
    }

      /**
     * Logs a debugging message.
     *
     * @param tag The tag for this log message.
     * @param msg The message to print.
     */
    public abstract void debug(String tag, String msg);

    public abstract void error(String str, String str2);

      /**
     * Logs an error with an exception.
     *
     * @param tag    The tag for this log message.
     * @param msg    The message to print.
     * @param throwable The exception's throwable.
     */
    public abstract void errorWithThrowable(String tag, String msg, Throwable throwable);

    public abstract void info(String str, String str2);

    public abstract void warning(String str, String str2);


    /**
     * A message prints only when level is at or below its severity: 3 for debug, 4 for info, 5 for
     * warning, 6 for error. These match the android.util.Log priority values.
     */
    public static final class LogcatLogger extends Logger {
        public final int level;

        public LogcatLogger(int i) {
            this.level = i;
        }

        @Override
        public final void debug(String str, String str2) {
            if (this.level <= Log.DEBUG) {
                Log.d(str, str2);
            }
        }

        @Override
        public final void error(String str, String str2) {
            if (this.level <= Log.ERROR) {
                Log.e(str, str2);
            }
        }

        @Override
        public final void errorWithThrowable(String str, String str2, Throwable th) {
            if (this.level <= Log.ERROR) {
                Log.e(str, str2, th);
            }
        }

        @Override
        public final void info(String str, String str2) {
            if (this.level <= Log.INFO) {
                Log.i(str, str2);
            }
        }

        @Override
        public final void warning(String str, String str2) {
            if (this.level <= Log.WARN) {
                Log.w(str, str2);
            }
        }
    }

}
