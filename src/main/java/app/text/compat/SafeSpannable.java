/*
 * Wraps a Spannable and forwards every read to it. Before the first removeSpan or setSpan it may
 * swap the wrapped text for a SpannableString copy. The copy is made when the text is a v0.f_2,
 * and on API 28 or later also when it is a PrecomputedText. chars and codePoints convert between
 * the j$ and java.util.stream IntStream types.
 */
package app.text.compat;

import android.os.Build;
import android.text.PrecomputedText;
import android.text.Spannable;
import android.text.SpannableString;

import j$.util.stream.IntStream$Wrapper;

import java.util.stream.IntStream;

public final class SafeSpannable implements Spannable {
    /**
     * Becomes true after the first span change whether or not a copy was made, so the copy check
     * runs only once.
     */
    public boolean copied = false;
    public Spannable text;

    public static class CopyPolicy {
        public boolean needsCopy(CharSequence charSequence) {
            return charSequence instanceof v0.f_2;
        }
    }

    public static final class PrecomputedCopyPolicy extends CopyPolicy {
        @Override
        public final boolean needsCopy(CharSequence spannable) {
            // PrecomputedText exists only from API 28, so this policy is chosen only on those
            // versions, and the base policy never refers to that class.
            return spannable instanceof PrecomputedText || spannable instanceof v0.f_2;
        }
    }

    public SafeSpannable(Spannable spannable) {
        this.text = spannable;
    }

    // Replaces precomputed text with a mutable copy before the first span change.
    public final void copyIfNeeded() {
        Spannable spannable = this.text;
        if (!this.copied) {
            CopyPolicy copyPolicy;
            if (Build.VERSION.SDK_INT < 28) {
                copyPolicy = new CopyPolicy();
            } else {
                copyPolicy = new PrecomputedCopyPolicy();
            }
            if (copyPolicy.needsCopy(spannable)) {
                // SpannableString copies the characters and spans, so later span changes leave the
                // original text untouched.
                this.text = new SpannableString(spannable);
            }
        }
        this.copied = true;
    }

    public final char charAt(int i) {
        return this.text.charAt(i);
    }

    /**
     * Converts the j$ stream back to java.util.stream.IntStream for callers of the platform
     * chars() method.
     */
    public final IntStream chars() {
        return IntStream$Wrapper.convert(CharStreams.toCharStream(this.text));
    }

    public final IntStream codePoints() {
        return IntStream$Wrapper.convert(CodePointStreams.toCodePointStream(this.text));
    }

    public final int getSpanEnd(Object obj) {
        return this.text.getSpanEnd(obj);
    }

    public final int getSpanFlags(Object obj) {
        return this.text.getSpanFlags(obj);
    }

    public final int getSpanStart(Object obj) {
        return this.text.getSpanStart(obj);
    }

    public final <T> T[] getSpans(int i, int i2, Class<T> cls) {
        return this.text.getSpans(i, i2, cls);
    }

    public final int length() {
        return this.text.length();
    }

    public final int nextSpanTransition(int i, int i2, Class cls) {
        return this.text.nextSpanTransition(i, i2, cls);
    }

    public final void removeSpan(Object obj) {
        copyIfNeeded();
        this.text.removeSpan(obj);
    }

    public final void setSpan(Object obj, int i, int i2, int i3) {
        copyIfNeeded();
        this.text.setSpan(obj, i, i2, i3);
    }

    public final CharSequence subSequence(int i, int i2) {
        return this.text.subSequence(i, i2);
    }

    public final String toString() {
        return this.text.toString();
    }

    /**
     * Returns the j$ stream directly, without the conversion back that chars() does.
     */
    public final j$.util.stream.IntStream charStream() {
        return CharStreams.toCharStream(this.text);
    }

    public final j$.util.stream.IntStream codePointStream() {
        return CodePointStreams.toCodePointStream(this.text);
    }

    /**
     * Leaves text null, so every forwarding method throws NullPointerException until text is
     * assigned.
     */
    public SafeSpannable() {}
}
