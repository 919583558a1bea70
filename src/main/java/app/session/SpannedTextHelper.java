package app.session;

import android.content.Context;
import android.text.Spanned;

import app.lambdas.ContextLambdas;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import serialization.TextFormatter;

/** {@link serialization.TextFormatter} that turns strings into styled text through a lazily created renderer. */
public final class SpannedTextHelper implements TextFormatter, Pd.a_2 {

    public final Lazy<?> renderer;

    public SpannedTextHelper(Context context) {
        // The renderer is built on the first toSpanned call, not in the constructor.
        renderer = LazyKt.lazy(new ContextLambdas(8, context));
    }

    @Override
    public final Spanned toSpanned(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // The lazy value must be a ta.c_2, or this cast fails with ClassCastException on every
        // call.
        return ((ta.c_2) renderer.getValue()).a(string);
    }

    @Override
    public final Od.a_2 getKoin() {
        return Pd.a_2.a_3.a();
    }
}
