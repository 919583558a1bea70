/*
 * Holds the regex that every TimeUnitBound string must match in full: an optional minus sign,
 * digits, then D, M or Y.
 */
package app.duration;

import kotlin.text.Regex;

public final class TimeUnitPattern {
    public static final Regex PATTERN = new Regex("^(-?\\d+)([DMY])$");
}
