/*
 * A list field's answer: the ids of its chosen list items, tied to a submission and a field.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Selected list-item ids of a list field. */
@Parcelize
@Serializable
data class SubmissionItemList(
    override var dbId: Long = 0L,
    override val submissionId: String,
    override val fieldName: String,
    val value: List<Long> = emptyList(),
) : SubmissionItem(), ComplexItem, Parcelable {

    /**
     * One per stored id, so a duplicate id counts twice.
     */
    override val currentItemCount: Int
        get() = value.size
}
