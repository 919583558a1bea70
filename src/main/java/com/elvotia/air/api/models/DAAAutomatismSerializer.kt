/*
 * Decodes an automatism from JSON by reading the whole object and picking each field by key,
 * instead of reading element by element. Only JSON decoding is supported, because the decoder is
 * cast to JsonDecoder.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.jsonObject

internal object DAAAutomatismSerializer : KSerializer<DAAAutomatism> {
    /**
     * Declares no elements because deserialize never reads by descriptor index.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("DAAAutomatism") {}

    override fun serialize(encoder: Encoder, value: DAAAutomatism) {
        throw NotImplementedError("Automatism serialize is not usable at the moment")
    }

    /**
     * id, trigger, action, updated_at and priority are required and throw when absent; enabled
     * defaults to false when missing or not a boolean.
     */
    override fun deserialize(decoder: Decoder): DAAAutomatism = with((decoder as JsonDecoder).decodeJsonElement().jsonObject) {
        DAAAutomatism(
            id = getString("id"),
            name = getStringOrNull("name"),
            trigger = getString("trigger"),
            triggerParams = getObjectOrNull("trigger_params"),
            action = getString("action"),
            actionParams = getObjectOrNull("action_params"),
            conditionId = getStringOrNull("condition_id"),
            structureId = getLongOrNull("structure_id"),
            enabled = getBooleanOrNull("enabled") ?: false,
            updatedAt = getLong("updated_at"),
            priority = getInt("priority")
        )
    }
}
