/*
 * Keeps process-wide services behind three lazies and reaches Koin through the global context.
 * getSettings and getAppService read their lazies and cast the value. The first read of each lazy
 * runs its factory, and later reads return the same object. Building the app service also installs
 * Picasso's singleton, so nothing else may set that singleton first.
 */
package app.session;

import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.shapes.RectShape;

import app.ui.letter.LetterAvatarDrawable;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import com.squareup.picasso.Picasso;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.context.GlobalContext;

/** Holds the lazily created shared services. */
public final class Services implements KoinComponent {

    public static final Services INSTANCE = new Services();

    @Override
    public final Koin getKoin() {
        // GlobalContext.get throws IllegalStateException until Koin has been started.
        return GlobalContext.INSTANCE.get();
    }

    /**
     * Factory id 0 makes this lazy hold SharedServices.INSTANCE.
     */
    public static final Lazy<?> sharedLazy = LazyKt.lazy(new SubmissionServiceFactory(0));

    public static final Lazy<?> settingsLazy = LazyKt.lazy(() -> {
        // The letter builder's defaults: white text on grey, sized by the bounds (-1), light
        // sans-serif, no text yet.
        LetterAvatarDrawable.LetterDrawableBuilder builder = new LetterAvatarDrawable.LetterDrawableBuilder();
        builder.text = "";
        builder.backgroundColor = Color.GRAY;
        builder.textColor = Color.WHITE;
        builder.width = -1;
        builder.height = -1;
        builder.textSize = -1;
        builder.shape = new RectShape();
        builder.typeface = Typeface.create("sans-serif-light", Typeface.NORMAL);
        return builder;
    });

    /**
     * Factory id 0 builds Picasso and registers it as Picasso's singleton.
     */
    public static final Lazy<?> appServiceLazy = LazyKt.lazy(new AppSingletonFactory(0));

    public static LetterAvatarDrawable.LetterDrawableFactory getSettings() {
        Object value = settingsLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (LetterAvatarDrawable.LetterDrawableFactory) value;
    }

    /**
     * The first call builds and registers the Picasso singleton.
     */
    public final Picasso getAppService() {
        // The first read runs the factory on the calling thread. Because LazyKt.lazy is
        // synchronized by default, concurrent first calls still build Picasso only once.
        Object value = appServiceLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Picasso) value;
    }
}
