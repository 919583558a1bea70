package text;

/** Joins three strings in order. */
public final class TextConcat {
    public static String concat(String first, String second, String third) {
        return first + second + third;
    }
}
