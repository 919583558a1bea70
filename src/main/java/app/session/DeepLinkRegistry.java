package app.session;

import android.content.Context;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

/** Registers paths together with a callback that takes a {@link Context}. */
public interface DeepLinkRegistry {
    /**
     * Every path in the array shares the same callback.
     */
    void registerPaths(String[] paths, Function1<? super Context, Unit> builder);
}
