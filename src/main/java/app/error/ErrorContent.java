/*
 * Serializable base of the error contents: subclasses supply code, message and severity, and those
 * with arguments override getParams; the companion hands out a serializer that is built lazily on
 * first request.
 */
package app.error;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.ArrayListSerializer;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;

@Serializable
public abstract class ErrorContent {
    public static final Companion Companion = new Companion();
    public static final KSerializer[] serializers;
    public static final Object lazySerializer;

    static {
        serializers = new KSerializer[]{new ArrayListSerializer(StringSerializer.INSTANCE)};
        // PUBLICATION mode lets concurrent first calls each run the initializer, but only one
        // result is published to all callers.
        lazySerializer = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new app.ui.HandlerProvider(1));
    }

    /**
     * Default for contents without arguments; subclasses with arguments declare their own params
     * field rather than changing this one.
     */
    public final List<String> params = CollectionsKt.emptyList();

    public List<String> getParams() {
        return params;
    }

    public abstract String getCode();

    public abstract String getMessage();

    public abstract EvaluateAllCoroutine getSeverity();

    public static final class Companion {

        public final KSerializer<ErrorContent> serializer() {
            return (KSerializer<ErrorContent>) ((Lazy) lazySerializer).getValue();
        }
    }
}
