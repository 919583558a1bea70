/*
 * Models a filter composition node: a uuid and a list of identifiers joined by one operator. And
 * and Or each fix that operator as a constant, and decoding goes through the custom serializer,
 * which picks the subclass from the operator text.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable(SubmissionFilterCompositionComponentSerializer::class)
sealed class SubmissionFilterCompositionComponent {
    abstract val uuid: String
    abstract val identifiers: List<SubmissionFilterComponentIdentifier>
    abstract val operator: String

    @Serializable
    data class And(
        override val uuid: String,
        override val identifiers: List<SubmissionFilterComponentIdentifier>
    ) :
        SubmissionFilterCompositionComponent() {
        override val operator = "AND"
    }

    @Serializable
    data class Or(
        override val uuid: String,
        override val identifiers: List<SubmissionFilterComponentIdentifier>
    ) :
        SubmissionFilterCompositionComponent() {
        override val operator = "OR"
    }
}
