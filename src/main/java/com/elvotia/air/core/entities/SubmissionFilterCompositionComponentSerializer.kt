/*
 * Chooses which composition subclass decodes a JSON object by reading its "operator" field first.
 * The chosen serializer then decodes the whole element.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SubmissionFilterCompositionComponentSerializer :
    JsonContentPolymorphicSerializer<SubmissionFilterCompositionComponent>(
        SubmissionFilterCompositionComponent::class
    ) {

    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SubmissionFilterCompositionComponent> {
        val type = element.jsonObject["operator"]
        // Only the exact text "OR" selects Or. A missing field, a JSON null, lowercase "or" or any
        // other text falls back to And.
        return when (type?.jsonPrimitive?.content) {
            "OR" -> SubmissionFilterCompositionComponent.Or.serializer()
            else -> SubmissionFilterCompositionComponent.And.serializer()
        }
    }
}
