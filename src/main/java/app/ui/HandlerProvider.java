/*
 * Lazy-value factory chosen by kind. Kind 0 builds a new Handler on the main looper on every call.
 * Other kinds build a sealed-class serializer for ErrorContent with no subclasses, subclass
 * serializers or annotations. ThrottleKt wraps kind 0 in two lazies, so each lazy gets its own
 * Handler.
 */
package app.ui;

import android.os.Handler;
import android.os.Looper;

import java.lang.annotation.Annotation;

import app.error.ErrorContent;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SealedClassSerializer;

public final class HandlerProvider implements Function0 {

    // Selects which value this provider returns
    public final int kind;

    public HandlerProvider(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return new Handler(Looper.getMainLooper());
            default:
                return new SealedClassSerializer<>("com.elvotia.air.core.common.errors.ElvotiaErrorContent", Reflection.getOrCreateKotlinClass(ErrorContent.class), new KClass[0], new KSerializer[0], new Annotation[0]);
        }
    }
}
