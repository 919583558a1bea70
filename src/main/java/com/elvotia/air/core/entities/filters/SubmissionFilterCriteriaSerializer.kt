/*
 * Decodes JSON into the matching SubmissionFilterCriteria subtype by checking which keys the
 * object has, not by reading a type discriminator, then hands off to that subtype's generated
 * serializer.
 */
package com.elvotia.air.core.entities.filters

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject

object SubmissionFilterCriteriaSerializer :
    JsonContentPolymorphicSerializer<SubmissionFilterCriteria>(SubmissionFilterCriteria::class) {

    // An object with a "field" key is a field criteria, anything else a metadata criteria.
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SubmissionFilterCriteria> =
        if (element.jsonObject.containsKey("field")) {
            // A "field" key counts even when its value is JSON null, because containsKey checks
            // only presence.
            SubmissionFilterCriteria.SubmissionFilterFieldCriteria.serializer()
        } else {
            // Objects with neither key also land here and fail if the metadata serializer's
            // required properties are absent.
            SubmissionFilterCriteria.SubmissionFilterMetadataCriteria.serializer()
        }
}
