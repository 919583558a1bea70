/*
 * Formats picker values zero-padded to at least two digits, so 5 shows as 05 and 123 stays 123.
 */
package app.dialog;

import android.widget.NumberPicker;

public final class TwoDigitFormatter implements NumberPicker.Formatter {
    @Override // android.widget.NumberPicker.Formatter
    public final String format(int value) {
        return String.format("%02d", Integer.valueOf(value));
    }
}
