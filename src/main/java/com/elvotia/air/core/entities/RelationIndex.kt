package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

/** One parent → child link of a relation field, kept to find a child's parents quickly. */
@Serializable
data class RelationIndex(
    override var dbId: Long = 0,
    val submissionId: String,
    val childId: String,
    val fieldName: String,
) : Model() {
    companion object {
        const val TABLE_NAME = "RelationIndex"
    }
}
