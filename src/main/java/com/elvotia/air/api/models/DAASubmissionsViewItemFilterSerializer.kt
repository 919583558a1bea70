/*
 * Decodes an item filter by passing the whole JSON object to a shared core parser and repackaging
 * the parser's four-part result into the API model.
 */
package com.elvotia.air.api.models


import com.elvotia.air.core.entities.deserializeSubmissionsViewItemFilter
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

internal object DAASubmissionsViewItemFilterSerializer : KSerializer<DAASubmissionsViewItemFilter> {
    /**
     * Declares no elements; deserialize reads the raw JSON object directly and does not consult
     * this descriptor's shape.
     */
    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("DAASubmissionsViewItemFilter") {}

    override fun serialize(encoder: Encoder, value: DAASubmissionsViewItemFilter) {
        throw NotImplementedError("DAASubmissionsViewItemFilter serialize is not usable at the moment")
    }

    override fun deserialize(decoder: Decoder): DAASubmissionsViewItemFilter {
        // Works only with a JSON decoder; any other format fails this cast with
        // ClassCastException, and a non-object element makes jsonObject throw.
        val element = (decoder as JsonDecoder).decodeJsonElement().jsonObject
        val filter = deserializeSubmissionsViewItemFilter(element)
        // Components map by position: first to name, second to type, third to operator, fourth to
        // values.
        return DAASubmissionsViewItemFilter(
            name = filter.first,
            type = filter.second,
            operator = filter.third,
            values = filter.fourth,
        )
    }
}
