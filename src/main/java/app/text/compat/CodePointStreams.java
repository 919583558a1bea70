/*
 * Turns a CharSequence's codePoints() stream into the j$ IntStream type through
 * IntStream$VivifiedWrapper.convert.
 */
package app.text.compat;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CodePointStreams {
    public static IntStream toCodePointStream(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.codePoints());
    }
}
