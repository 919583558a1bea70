package app.system.util;

import java.util.regex.Pattern;

/**
 * The static block compiles a lazy ${...} pattern whose group captures the text between braces.
 */
public final class PlaceholderPattern {
    public static final int DEFAULT_VALUE = 0;

    static {
        // The compiled pattern is not stored
        Pattern.compile("\\$\\{(.*?)\\}");
    }
}
