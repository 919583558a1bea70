package app.concurrent;

import java.util.Locale;

/**
 * Short labels for an account: the initials its avatar shows.
 */
public final class LabelFormatter {

    private LabelFormatter() {
    }

    /** The first letter of the first and of the last word, upper-cased ("Ann Lee" gives "AL", "ann" gives "A"). */
    public static String initials(String name) {
        String[] words = name.trim().split("\\s+");
        if (words.length == 0 || words[0].isEmpty()) {
            return "";
        }
        String first = words[0].substring(0, 1);
        String last = words.length > 1 ? words[words.length - 1].substring(0, 1) : "";
        return (first + last).toUpperCase(Locale.ROOT);
    }
}
