/*
 * Decodes JSON into the matching identifier subclass by reading the object's "type" field first,
 * then handing off to that subclass's generated serializer.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.JsonContentPolymorphicSerializer
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

object SubmissionFilterComponentIdentifierSerializer :
    JsonContentPolymorphicSerializer<SubmissionFilterComponentIdentifier>(
        SubmissionFilterComponentIdentifier::class
    ) {
    override fun selectDeserializer(element: JsonElement): DeserializationStrategy<SubmissionFilterComponentIdentifier> {
        // Throws if the element is not a JSON object; a missing "type" key yields null.
        val type = element.jsonObject["type"]?.jsonPrimitive?.content

        // Any value other than "REFERENCE", including a missing type, selects Criteria, so
        // {"uuid":"a"} decodes as Criteria.
        return if (type == "REFERENCE") {
            SubmissionFilterComponentIdentifier.Reference.serializer()
        } else {
            SubmissionFilterComponentIdentifier.Criteria.serializer()
        }
    }
}
