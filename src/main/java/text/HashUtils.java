package text;

/** A builder that already holds prefix, number and suffix, in order. */
public final class HashUtils {
    public static StringBuilder newBuilder(String prefix, int number, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /** One data-class hash step: (hash + the string's hash, 0 for null) times factor. */
    public static int accumulate(int hash, String value, int factor) {
        return (hash + (value == null ? 0 : value.hashCode())) * factor;
    }
}
