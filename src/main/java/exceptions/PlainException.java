/*
 * Checked exception with only the implicit no-argument constructor.
 */
package exceptions;

public final class PlainException extends Exception {
}
