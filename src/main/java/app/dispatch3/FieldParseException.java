/*
 * Signals a failed field conversion, naming the value and target type.
 */
package app.dispatch3;

public final class FieldParseException extends Exception {
    public FieldParseException(Object obj, String str) {
        super("Trying to parse " + obj + " into field type " + str);
    }
}
