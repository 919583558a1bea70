/*
 * Converts a markdown String into Android Spanned styled text.
 */
package serialization;

import android.text.Spanned;

public interface TextFormatter {
    Spanned toSpanned(String markdown);
}
