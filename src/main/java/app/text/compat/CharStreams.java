/*
 * Turns a CharSequence's chars() stream into the j$ IntStream type through
 * IntStream$VivifiedWrapper.convert.
 */
package app.text.compat;

import j$.util.stream.IntStream;
import j$.util.stream.IntStream$VivifiedWrapper;

public final class CharStreams {
    public static IntStream toCharStream(CharSequence charSequence) {
        return IntStream$VivifiedWrapper.convert(charSequence.chars());
    }
}
