package text;

/** Appends the value and the end to the builder and returns everything it holds. */
public final class StringBuilderUtils {
    public static String appendAndBuild(StringBuilder builder, String value, String end) {
        return builder.append(value).append(end).toString();
    }
}
