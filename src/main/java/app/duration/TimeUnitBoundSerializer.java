/*
 * Maps TimeUnitBound to a single JSON string and back under a string primitive descriptor. It
 * casts to the JSON encoder and decoder, so only JSON formats are supported. The text is not
 * checked against TimeUnitPattern, so malformed bounds decode and fail only when toBound is
 * called.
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

public final class TimeUnitBoundSerializer implements KSerializer<TimeUnitBound> {
    public static final TimeUnitBoundSerializer INSTANCE = new TimeUnitBoundSerializer();
    public static final SerialDescriptor descriptor = SerialDescriptorsKt.PrimitiveSerialDescriptor("TimeUnitBound", PrimitiveKind.STRING.INSTANCE);

    @NotNull
    @Override
    public TimeUnitBound deserialize(@NotNull Decoder decoder) {
        // getJsonPrimitive throws for objects and arrays; any primitive's text, including a
        // number's, becomes the bound string.
        String content = JsonElementKt.getJsonPrimitive(((JsonDecoder) decoder).decodeJsonElement()).getContent();
        return new TimeUnitBound(content);
    }

    @NotNull
    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(@NotNull Encoder encoder, TimeUnitBound timeUnitBound) {
        String asString = timeUnitBound.asString;
        Intrinsics.checkNotNullParameter(encoder, "encoder");
        // The stored text is written unchanged as a JSON primitive, so decoding it restores an
        // equal TimeUnitBound.
        Intrinsics.checkNotNullParameter(asString, "value");
        ((JsonEncoder) encoder).encodeJsonElement(JsonElementKt.JsonPrimitive(asString));
    }

    private TimeUnitBoundSerializer() {
    }
}
