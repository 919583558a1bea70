package text;

/** A builder that already holds the two strings, in order, for the caller to go on appending. */
public final class StringBuilderFactory {
    public static StringBuilder concat(String first, String second) {
        return new StringBuilder(first).append(second);
    }
}
