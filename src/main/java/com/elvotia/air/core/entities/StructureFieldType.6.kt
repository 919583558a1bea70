package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Each subclass fixes its own FieldType, so fieldType identifies the variant.
 */
@Serializable
sealed class StructureFieldType(val fieldType: FieldType) : Parcelable {

	@Parcelize
	@Serializable
	class LabelField : StructureFieldType(FieldType.label) {

		/**
		 * All LabelField instances compare equal, since each one carries FieldType.label and no
		 * other state.
		 */
		override fun equals(other: Any?) = (other as? LabelField)?.fieldType == fieldType

		override fun hashCode() = super.hashCode() * 31
	}

	@Parcelize
	@Serializable
	data class ImageField(val filename: String, val filenameFields: List<String>? = null, val format: String, val allowedSources: List<String>? = null, val max: Int) : StructureFieldType(FieldType.image)

	@Parcelize
	@Serializable
	data class ListElementField(val linkedField: String, val level: Int) : StructureFieldType(FieldType.listItem)
}
