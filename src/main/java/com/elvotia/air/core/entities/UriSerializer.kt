package com.elvotia.air.core.entities

import android.net.Uri
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonPrimitive

/**
 * Custom [KSerializer] for [Uri] that serializes as a string.
 */
object UriSerializer : KSerializer<Uri> {
    /**
     * Declared as a string to match serialize, but decoding casts to JsonDecoder, so reading a Uri
     * works only through the Json format.
     */
    override val descriptor = PrimitiveSerialDescriptor("Uri", PrimitiveKind.STRING)

    /** Deserializes a URI by parsing the JSON string element. */
    override fun deserialize(decoder: Decoder): Uri =
        Uri.parse((decoder as JsonDecoder).decodeJsonElement().jsonPrimitive.content)

    /** Serializes the URI as a string. */
    override fun serialize(encoder: Encoder, value: Uri) = encoder.encodeString(value.toString())
}
