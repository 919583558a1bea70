/*
 * Maps an Integer to its int value, or to the negated fallback when the input is null; for
 * example, null with fallback 5 gives -5.
 */
package app.customapp;

import kotlin.jvm.functions.Function1;

public final class IndexOrFallback implements Function1 {
    public final int fallback;

    public IndexOrFallback(int fallback) {
        this.fallback = fallback;
    }

    @Override
    public final Object invoke(Object obj) {
        Integer num = (Integer) obj;
        if (num != null) {
            return num.intValue();
        }
        return 0 - this.fallback;
    }
}
