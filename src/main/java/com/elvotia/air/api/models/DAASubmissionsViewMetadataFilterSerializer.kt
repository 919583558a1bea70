/*
 * Decodes a metadata filter by passing the whole JSON object to a shared core parser and
 * repackaging the parser's three-part result into the API model.
 */
package com.elvotia.air.api.models


import com.elvotia.air.core.entities.deserializeSubmissionsViewMetadataFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

internal object DAASubmissionsViewMetadataFilterSerializer : KSerializer<DAASubmissionsViewMetadataFilter> {
    /**
     * Declares no elements; deserialize reads the raw JSON object directly and does not consult
     * this descriptor's shape.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("DAASubmissionsViewMetadataFilter") {}

    override fun serialize(encoder: Encoder, value: DAASubmissionsViewMetadataFilter) {
        throw NotImplementedError("DAASubmissionsViewMetadataFilter serialize is not usable at the moment")
    }

    override fun deserialize(decoder: Decoder): DAASubmissionsViewMetadataFilter {
        // Works only with a JSON decoder; other formats fail this cast with ClassCastException,
        // and a non-object element makes jsonObject throw.
        val element = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val filter = deserializeSubmissionsViewMetadataFilter(element)
        // Components map by position: first to name, second to operator, third to values.
        return DAASubmissionsViewMetadataFilter(
            name = filter.first,
            operator = filter.second,
            values = filter.third,
        )
    }
}
