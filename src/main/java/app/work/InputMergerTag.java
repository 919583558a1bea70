/*
 * Log tag computed once through Logger.tagWithPrefix, giving "WM-InputMerger".
 */
package app.work;

public final class InputMergerTag {
    public static final String TAG;

    static {
        String tagWithPrefix = Logger.tagWithPrefix("InputMerger");
        TAG = tagWithPrefix;
    }
}
