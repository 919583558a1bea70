/*
 * Maps Iso8601Duration to a single JSON string and back. Its string primitive descriptor is also
 * reused for the elements of the FixedDuration and SlidingDuration descriptors. Both directions
 * cast to the JSON-specific encoder or decoder, so it works only under a JSON format.
 */
package app.duration;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonElementKt;
import kotlinx.serialization.json.JsonEncoder;

import org.jetbrains.annotations.NotNull;

public final class Iso8601DurationSerializer implements KSerializer<Iso8601Duration> {
    public static final Iso8601DurationSerializer INSTANCE = new Iso8601DurationSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("Iso8601Duration", PrimitiveKind.STRING.INSTANCE);

    @NotNull
    @Override
    public Iso8601Duration deserialize(@NotNull Decoder decoder) {
        // getJsonPrimitive rejects objects and arrays. The primitive's text is taken without
        // checking ISO format, so a non-period string decodes and fails only when something parses
        // it.
        String content = JsonElementKt.getJsonPrimitive(((JsonDecoder) decoder).decodeJsonElement()).getContent();
        return new Iso8601Duration(content);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, Iso8601Duration iso8601Duration) {
        String asString = iso8601Duration.asString;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // Writes the text as a JSON primitive, so decoding returns the same string that was
        // encoded.
        Intrinsics.checkNotNullParameter(asString, "value");
        ((JsonEncoder) encoder).encodeJsonElement(JsonElementKt.JsonPrimitive(asString));
    }

    private Iso8601DurationSerializer() {
    }
}
