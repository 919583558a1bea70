/*
 * Converts FixedDuration to and from a two-element structure. Encoding writes duration at index 0
 * and startingPoint at index 1 through the generic composite encoder. Decoding instead requires a
 * JSON decoder and looks up both keys by name in a JSON object. The descriptor built once in the
 * static block declares the two elements, and its element order is what the indices in serialize
 * refer to.
 */
package app.duration;

import java.lang.annotation.Annotation;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonObject;

import org.jetbrains.annotations.NotNull;

public final class FixedDurationSerializer implements KSerializer<FixedDuration> {
    public static final FixedDurationSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        FixedDurationSerializer fixedDurationSerializer = new FixedDurationSerializer();
        INSTANCE = fixedDurationSerializer;
        // INSTANCE is assigned before the descriptor is built, and buildElements runs inside
        // buildClassSerialDescriptor to add the element entries.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("FixedDuration", new SerialDescriptor[0], FixedDurationSerializer::buildElements);
    }

    @NotNull
    @Override
    public FixedDuration deserialize(@NotNull Decoder decoder) {
        // The cast means decoding works only under a JSON format, and getJsonObject throws if the
        // element is not a JSON object.
        JsonObject jsonObject = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
        // getValue throws when a key is missing, and getJsonPrimitive throws when the value is an
        // object or array. getContent returns a number's text as well, so "duration": 5 yields the
        // string "5".
        String content = JsonElementKt.getJsonPrimitive(MapsKt.getValue(jsonObject, "duration")).getContent();
        String content2 = JsonElementKt.getJsonPrimitive(MapsKt.getValue(jsonObject, "startingPoint")).getContent();
        Intrinsics.checkNotNullParameter(content, "asString");
        Intrinsics.checkNotNullParameter(content2, "asString");
        return new FixedDuration(content, content2);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, FixedDuration fixedDuration) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(fixedDuration, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // The indices 0 and 1 must match the order in which buildElements declares duration and
        // startingPoint.
        beginStructure.encodeStringElement(serialDescriptor, 0, fixedDuration.duration);
        beginStructure.encodeStringElement(serialDescriptor, 1, fixedDuration.startingPoint);
        beginStructure.endStructure(serialDescriptor);
    }

    private FixedDurationSerializer() {
    }

    private static Unit buildElements(ClassSerialDescriptorBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
        List<Annotation> emptyList = CollectionsKt.emptyList();
        // Both elements take the string-kind descriptor of Iso8601DurationSerializer. Passing
        // false marks each as required, not optional.
        builder.element("duration", Iso8601DurationSerializer.INSTANCE.getDescriptor(), emptyList, false);
        builder.element("startingPoint", Iso8601DurationSerializer.INSTANCE.getDescriptor(), emptyList, false);
        return Unit.INSTANCE;
    }
}
