package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class SubmissionItem : Model() {

    abstract val fieldName: String
    abstract val submissionId: String
    /**
     * Joins the two ids with a colon, e.g. submissionId "s1" and fieldName "title" give
     * "s1:title".
     */
    val uniqueId : String get() = "$submissionId:$fieldName"

    /**
     * Copy value from source SubmissionItem into this submission item
     *
     * @param copyItem = submission item to copy value from
     * @return copy of copyItem carrying this item's ids, or this item if copyItem has no value
     */
    fun copyValueFrom(copyItem: SubmissionItem): SubmissionItem {
        // This when has no subject, so the compiler cannot check that every subclass is covered; a
        // new subclass must get a branch here or it reaches the throw.
        return when {
            // Do not replace not null value with empty value
            copyItem.isNullOrEmptyValue() -> this
            // The result takes copyItem's type and value and keeps this item's dbId, submissionId
            // and fieldName, so it can be a different subclass than this.
            copyItem is SubmissionItemString -> copyItem.copy(dbId = dbId, submissionId = submissionId, fieldName = fieldName)
            copyItem is SubmissionItemNumber -> copyItem.copy(dbId = dbId, submissionId = submissionId, fieldName = fieldName)
            copyItem is SubmissionItemBoolean -> copyItem.copy(dbId = dbId, submissionId = submissionId, fieldName = fieldName)
            copyItem is SubmissionItemDate -> copyItem.copy(dbId = dbId, submissionId = submissionId, fieldName = fieldName)
            copyItem is SubmissionItemDuration -> copyItem.copy(dbId = dbId, submissionId = submissionId, fieldName = fieldName)
            copyItem is SubmissionItemLocation -> copyItem.copy(dbId = dbId, submissionId = submissionId, fieldName = fieldName)
            copyItem is SubmissionItemFile -> copyItem.copy(dbId = dbId, submissionId = submissionId, fieldName = fieldName)
            copyItem is SubmissionItemUser -> copyItem.copy(dbId = dbId, submissionId = submissionId, fieldName = fieldName)
            copyItem is SubmissionItemList -> copyItem.copy(dbId = dbId, submissionId = submissionId, fieldName = fieldName)
            copyItem is SubmissionItemRelation -> copyItem.copy(dbId = dbId, submissionId = submissionId, fieldName = fieldName)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Create a new submission item identical to this but with a new submission id and without db id
     *
     * @param submissionId = target item submission id
     * @return new item
     */
    fun duplicate(submissionId: String): SubmissionItem {
        return when {
            // A dbId of 0 marks the copy as having no db id, while fieldName and value are kept.
            this is SubmissionItemString -> copy(dbId = 0, submissionId = submissionId)
            this is SubmissionItemNumber -> copy(dbId = 0, submissionId = submissionId)
            this is SubmissionItemBoolean -> copy(dbId = 0, submissionId = submissionId)
            this is SubmissionItemDate -> copy(dbId = 0, submissionId = submissionId)
            this is SubmissionItemDuration -> copy(dbId = 0, submissionId = submissionId)
            this is SubmissionItemLocation -> copy(dbId = 0, submissionId = submissionId)
            this is SubmissionItemFile -> copy(dbId = 0, submissionId = submissionId)
            this is SubmissionItemUser -> copy(dbId = 0, submissionId = submissionId)
            this is SubmissionItemList -> copy(dbId = 0, submissionId = submissionId)
            this is SubmissionItemRelation -> copy(dbId = 0, submissionId = submissionId)
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Convert a formatted string to a raw value
     *
     * @param value = formatted value to convert
     * @param structureField = SubmissionItem's parent StructureField
     * @return result holding the item updated with the value
     */
    fun fromFormattedString(value: String, structureField: StructureField): Result<SubmissionItem> {
        return when {
            // Text is stored as given; types not listed below come back unchanged as a success.
            this is SubmissionItemString -> Result.success(this.copy(value = value))
            this is SubmissionItemNumber -> fromString(value, structureField)
            this is SubmissionItemDuration -> fromString(value, structureField)
            this is SubmissionItemBoolean -> fromString(value, structureField)
            this is SubmissionItemDate -> fromString(value, structureField)
            else -> Result.success(this)
        }
    }

    /**
     * Get the raw value of the item
     *
     * @return raw value
     */
    fun getRawValue(): Any? {
        return when (this) {
            is SubmissionItemString -> value?.trim()
            is SubmissionItemNumber -> value?.stringValue?.trim()
            is SubmissionItemBoolean -> value
            is SubmissionItemDate -> value
            is SubmissionItemDuration -> value
            is SubmissionItemLocation -> if (isNullOrEmptyValue()) null else "$value ($latitude;$longitude)"
            is SubmissionItemFile -> value
            is SubmissionItemUser -> value
            is SubmissionItemList -> value
            is SubmissionItemRelation -> value
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Check if this submission item value is null or empty according to its type
     *
     * @return true if this submission item value is null or empty according to its type
     */
    fun isNullOrEmptyValue(): Boolean {
        return when {
            this is SubmissionItemString -> value.isNullOrEmpty()
            this is SubmissionItemNumber -> value?.stringValue.isNullOrEmpty()
            this is SubmissionItemBoolean -> value == null
            this is SubmissionItemDate -> value == null
            this is SubmissionItemDuration -> value == null
            // A location is empty only when it has no label and lacks at least one coordinate, so
            // either a label alone or both coordinates alone make it non-empty.
            this is SubmissionItemLocation -> (value.isNullOrEmpty() && (latitude == null || longitude == null))
            this is SubmissionItemFile -> value.isNullOrEmpty()
            this is SubmissionItemUser -> value.isEmpty()
            this is SubmissionItemList -> value.isEmpty()
            this is SubmissionItemRelation -> value.isEmpty()
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Check if this submission item is valid and not empty if required
     *
     * @return true if it is valid and not empty if required
     */
    fun isValid(field: StructureField, allItems: List<CompleteSubmissionItem> = emptyList()): Boolean {
        // With no typed field the item is valid straight away, so the required check below is
        // skipped too.
        val typedField = field.typedField ?: return true
        return (when (this) {
            is SubmissionItemString -> isValidItem(typedField)
            is SubmissionItemNumber -> isValidItem(typedField)
            is SubmissionItemDate -> isValidItem(typedField, allItems)
            else -> true
        }) && !(((field.accessRights.required as? AccessRightsItemConstant)?.value ?: false) && isNullOrEmptyValue())
    }

    /**
     * Check this submission item contains a valid search criterion
     *
     * @return true if this submission item contains a valid search criterion
     */
    fun isValidSearchCriteria(): Boolean {
        return when (this) {
            is SubmissionItemUser -> {
                val rawValue = getRawValue()
                // The cast relies on getRawValue returning the item's list for this type.
                return !((rawValue as List<*>).isEmpty())
            }
            is SubmissionItemList -> {
                val rawValue = getRawValue()
                return !((rawValue as List<*>).isEmpty())
            }
            else -> getRawValue() != null
        }
    }

    /**
     * Return formatted value according to item type
     *
     * @return the item formatted value
     */
    fun toFormattedString(field: StructureField): String? {
        return when (this) {
            is SubmissionItemString -> value
            is SubmissionItemNumber -> numberToString(field)
            is SubmissionItemBoolean -> value?.toString()
            is SubmissionItemDate -> TODO()
            is SubmissionItemDuration -> TODO()
            is SubmissionItemLocation -> TODO()
            is SubmissionItemFile -> TODO()
            is SubmissionItemUser -> TODO()
            is SubmissionItemList -> TODO()
            is SubmissionItemRelation -> TODO()
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
