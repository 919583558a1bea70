/*
 * Holds one submission field's optional string value and optional version. It can be parcelled and
 * serialized, and its validity check applies Android's e-mail pattern only to e-mail fields.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import android.util.Patterns
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * dbId is a var defaulting to 0L, so it can be assigned after construction.
 */
@Parcelize
@Serializable
data class SubmissionItemString(
	override var dbId: Long = 0L,
	override val submissionId: String,
	override val fieldName: String,
	val version: String? = null,
	val value: String? = null,
	) : SubmissionItem(), Parcelable {

	// Only e-mail fields are checked; a missing value is accepted
	fun isValidItem(fieldType: StructureFieldType) = when (fieldType) {
		is StructureFieldType.EmailField -> value?.let { Patterns.EMAIL_ADDRESS.matcher(it).matches() } ?: true
		else -> true
	}
}
