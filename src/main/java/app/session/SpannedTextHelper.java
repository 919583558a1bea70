/*
 * Converts markdown strings to Spanned text with a Markwon instance built on first use. The
 * constructor only captures the context inside a lazy. The first toSpanned call reads three colors
 * from resources and builds Markwon with the ColorsPlugin, and later calls reuse that instance.
 */
package app.session;

import android.content.Context;
import android.text.Spanned;

import androidx.core.content.ContextCompat;

import com.elvotia.air.v2.base.R;

import io.noties.markwon.Markwon;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.mp.KoinPlatformTools;

import serialization.TextFormatter;

/** {@link serialization.TextFormatter} that turns strings into styled text through a lazily created renderer. */
public final class SpannedTextHelper implements TextFormatter, KoinComponent {

    public final Lazy<?> renderer;

    public SpannedTextHelper(Context context) {
        renderer = LazyKt.lazy(() -> {
            // The colors are resolved against the captured context once, at first use, so later
            // resource or theme changes do not reach them.
            int titleColor = ContextCompat.getColor(context, R.color.color_markwon_title);
            int primaryColor = ContextCompat.getColor(context, R.color.color_markwon_primary);
            int brakeColor = ContextCompat.getColor(context, R.color.color_markwon_brake);
            return Markwon.builder(context)
                    .usePlugin(new MarkdownTheme.ColorsPlugin(titleColor, primaryColor, brakeColor))
                    .build();
        });
    }

    @Override
    public final Spanned toSpanned(String string) {
        Intrinsics.checkNotNullParameter(string, "string");
        // The lazy value must be a Markwon, or this cast fails with ClassCastException on every
        // call.
        return ((Markwon) renderer.getValue()).toMarkdown(string);
    }

    @Override
    public final Koin getKoin() {
        // This uses Koin's default platform context and throws if Koin has not been started.
        return KoinPlatformTools.INSTANCE.defaultContext().get();
    }
}
