/*
 * Converts a boxed Boolean value into a String through transform.
 */
package serialization;

public interface BooleanFormatter {
    String transform(Boolean value);
}
