/*
 * Models a submission filter as criteria plus composition components, each list decoded by its own
 * custom serializer. fromMap builds it from a loosely typed parameter map by converting the map to
 * JSON first.
 */
package com.elvotia.air.core.entities

import com.elvotia.air.core.entities.filters.SubmissionFilterCriteria
import com.elvotia.air.core.entities.filters.SubmissionFilterCriteriaSerializer
import json.JsonCompanion
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/**
 * Composition kinds are kept as plain string tags rather than an enum.
 */
const val FILTER_COMPOSITION_AND = "AND"
const val FILTER_COMPOSITION_CRITERIA = "CRITERIA"
const val FILTER_COMPOSITION_OR = "OR"
const val FILTER_COMPOSITION_REFERENCE = "REFERENCE"

@Serializable
data class DeepSubmissionFilter(
    val criteria: List<@Serializable(with = SubmissionFilterCriteriaSerializer::class) SubmissionFilterCriteria>,
    val composition: List<@Serializable(with = SubmissionFilterCompositionComponentSerializer::class) SubmissionFilterCompositionComponent>
) {
    companion object {
        // Round-trips the "submission_filter" map through JSON; returns null when it is missing or invalid
        fun fromMap(params: Map<String, Any>?): DeepSubmissionFilter? =
            (params?.get("submission_filter") as? Map<*, *>)?.let {
                // The map is encoded to a JSON string and decoded with the generated serializer,
                // so it passes the custom criteria and composition serializers. runCatching turns
                // any decode exception into null.
                JsonCompanion.json.encodeToString(
                    JsonElement.serializer(),
                    JsonCompanion.toJsonObject(it)
                )
                    .let { runCatching { JsonCompanion.json.decodeFromString(DeepSubmissionFilter.serializer(), it) } }
                    .getOrNull()
            }
    }
}
