/*
 * Holds a submission field whose value is a list of Long numbers, and reports that list's size as
 * its item count.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class SubmissionItemUser(
	override var dbId: Long = 0L,
	override val submissionId: String,
	override val fieldName: String,
	val value: List<Long> = emptyList(),
	) : SubmissionItem(), ComplexItem, Parcelable {

	/**
	 * An empty list gives a count of zero.
	 */
	override val currentItemCount: Int
		get() = value.size
}
