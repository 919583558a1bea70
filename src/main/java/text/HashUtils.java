package text;

/** A builder that already holds prefix, number and suffix, in order. */
public final class HashUtils {
    public static StringBuilder newBuilder(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }
}
