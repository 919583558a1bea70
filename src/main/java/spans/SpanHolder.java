/*
 * Record of a text range plus one payload chosen by the constructor. The payload is an icon-font
 * entry with its text, a ParcelableSpan, or a CharacterStyle, and the other payload fields stay
 * null. Only flags is final; the range, text and payload fields can be reassigned after
 * construction.
 */
package spans;

import android.text.ParcelableSpan;
import android.text.Spanned;
import android.text.style.CharacterStyle;

import app.text.fonts.IconFont;

public final class SpanHolder {
    public int end;
    public final int flags;
    public int start;
    public String text;
    public IconFont spanData;
    public ParcelableSpan parcelableSpan;
    public CharacterStyle characterStyle;

    public SpanHolder(int start, int end, String text, IconFont spanData) {
        // Icon-font entries always use SPAN_EXCLUSIVE_EXCLUSIVE.
        this.flags = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE;
        this.start = start;
        this.end = end;
        this.text = text;
        this.spanData = spanData;
    }

    /**
     * Here flags is taken as given, so callers choose the Spanned inclusion mode for
     * ParcelableSpan payloads.
     */
    public SpanHolder(int start, int end, ParcelableSpan parcelableSpan, int flags) {
        this.start = start;
        this.end = end;
        this.parcelableSpan = parcelableSpan;
        this.flags = flags;
    }

    /**
     * The CharacterStyle form keeps the caller's flags, just as the ParcelableSpan form does.
     */
    public SpanHolder(int start, int end, CharacterStyle characterStyle, int flags) {
        this.start = start;
        this.end = end;
        this.characterStyle = characterStyle;
        this.flags = flags;
    }
}
