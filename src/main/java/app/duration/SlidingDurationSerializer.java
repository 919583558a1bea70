/*
 * Converts SlidingDuration to and from a two-element structure holding limit and offset. The
 * computed start, end and clock are not written. Encoding goes through the generic composite
 * encoder by element index. Decoding casts to a JSON decoder, reads both keys by name and calls
 * the constructor, which recomputes the window from the decode-time clock. The descriptor built
 * once in the static block declares the element order that serialize's indices rely on.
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

public final class SlidingDurationSerializer implements KSerializer<SlidingDuration> {
    public static final SlidingDurationSerializer INSTANCE;
    public static final SerialDescriptor descriptor;

    static {
        SlidingDurationSerializer slidingDurationSerializer = new SlidingDurationSerializer();
        INSTANCE = slidingDurationSerializer;
        // INSTANCE is set first, and buildElements runs inside the builder to declare the limit
        // and offset entries.
        descriptor = SerialDescriptorsKt.buildClassSerialDescriptor("SlidingDuration", new SerialDescriptor[0], SlidingDurationSerializer::buildElements);
    }

    private SlidingDurationSerializer() {
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @NotNull
    @Override
    public SlidingDuration deserialize(@NotNull Decoder decoder) {
        // Decoding works only under a JSON format. Anything but a JSON object makes getJsonObject
        // throw.
        JsonObject jsonObject = JsonElementKt.getJsonObject(((JsonDecoder) decoder).decodeJsonElement());
        // A missing key makes getValue throw, and an object or array value makes getJsonPrimitive
        // throw. A numeric value comes back as its text, such as "3".
        String content = JsonElementKt.getJsonPrimitive(MapsKt.getValue(jsonObject, "limit")).getContent();
        String content2 = JsonElementKt.getJsonPrimitive(MapsKt.getValue(jsonObject, "offset")).getContent();
        Intrinsics.checkNotNullParameter(content, "asString");
        Intrinsics.checkNotNullParameter(content2, "asString");
        // The new instance takes its start and end from the clock at this moment, not from when
        // the value was encoded.
        return new SlidingDuration(content, content2);
    }

    @Override
    public void serialize(@NotNull Encoder encoder, SlidingDuration slidingDuration) {
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        Intrinsics.checkNotNullParameter(slidingDuration, "value");
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(serialDescriptor);
        // Indices 0 and 1 follow the element order declared in buildElements; reordering one side
        // alone would mismatch names and values.
        beginStructure.encodeStringElement(serialDescriptor, 0, slidingDuration.limit);
        beginStructure.encodeStringElement(serialDescriptor, 1, slidingDuration.offset);
        beginStructure.endStructure(serialDescriptor);
    }

    private static Unit buildElements(ClassSerialDescriptorBuilder builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
        List<Annotation> emptyList = CollectionsKt.emptyList();
        // Both elements reuse the string-kind descriptor of Iso8601DurationSerializer and are
        // marked required by false.
        builder.element("limit", Iso8601DurationSerializer.INSTANCE.getDescriptor(), emptyList, false);
        builder.element("offset", Iso8601DurationSerializer.INSTANCE.getDescriptor(), emptyList, false);
        return Unit.INSTANCE;
    }
}
