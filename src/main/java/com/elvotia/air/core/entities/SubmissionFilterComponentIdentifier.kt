/*
 * Models a filter component identifier as one of two subclasses, each holding a uuid and a type
 * string that the subclass fixes rather than the constructor; the custom serializer chooses the
 * subclass when decoding.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable(with = SubmissionFilterComponentIdentifierSerializer::class)
sealed class SubmissionFilterComponentIdentifier {
    abstract val type: String
    abstract val uuid: String

    @Serializable
    data class Reference(
        override val uuid: String
    ) : SubmissionFilterComponentIdentifier() {
        override val type: String = "REFERENCE"
    }

    @Serializable
    data class Criteria(
        override val uuid: String
    ) : SubmissionFilterComponentIdentifier() {
        override val type: String = "CRITERIA"
    }
}
