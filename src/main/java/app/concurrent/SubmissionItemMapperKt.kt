/*
 * Builds typed submission items from a structure field and a loosely typed raw value made of maps,
 * lists, numbers and strings. The main mapper chooses a branch from the field's storage type. For
 * scalar types it turns the raw value into a Long, Double, String or Boolean, and when withDefault
 * is set it falls back to the field's prefill or default if the value can't be used. File-like
 * fields also collect metadata for each file, which is returned next to the item, and the small
 * coercion and prefill helpers at the end serve every branch.
 */
package app.concurrent

import com.elvotia.air.core.entities.CompleteSubmissionItem
import com.elvotia.air.core.entities.FieldType
import com.elvotia.air.core.entities.PlanData
import com.elvotia.air.core.entities.PlanFileData
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionItemUser
import app.moment.atSystemZone
import app.moment.atUtc
import timber.log.Timber

/**
 * Converts a single raw field value into the appropriate [CompleteSubmissionItem].
 *
 * The raw value is normalized into the [SubmissionItem] subtype matching the field's [FieldType].
 * [withDefault] controls whether the field's prefill (or default) value is used when [value]
 * gives no usable value.
 *
 * Returns `null` if the field's [FieldType] has no corresponding [SubmissionItem] subtype.
 *
 * @param submissionId The parent submission ID.
 * @param value The raw value for this field, or `null` if not set.
 * @param withDefault When `true`, falls back to the field's prefill (or default) value.
 */
@Suppress("NestedBlockDepth")
fun StructureField.toCompleteSubmissionItem(
    submissionId: String,
    value: Any?,
    withDefault: Boolean
): CompleteSubmissionItem? {
    // Only the image, signature and file branch assigns this, so every other type returns an item
    // whose fileData is null.
    var fileValues: List<SubmissionItemFileData>? = null
    val item = when (storageFieldType) {
        FieldType.string,
        FieldType.email,
        FieldType.phone -> {
            // A value that isn't a String, such as a number, counts as absent; the prefill takes
            // priority over the default, and a typed field of any other kind gives null.
            val stringValue = (value as? String) ?: if (withDefault) {
                when (val typed = typedField) {
                    is StructureFieldType.StringField -> typed.prefillValue ?: typed.defaultValue
                    is StructureFieldType.EmailField -> typed.prefillValue ?: typed.defaultValue
                    is StructureFieldType.PhoneField -> typed.prefillValue ?: typed.defaultValue
                    else -> null
                }
            } else {
                null
            }

            // An item is still built when stringValue is null, so a missing string gives an item
            // with a null value rather than a null result.
            SubmissionItemString(
                submissionId = submissionId,
                fieldName = name,
                value = stringValue
            )
        }
        // A format of "0" on a number or formula field selects whole-number storage; every other
        // format stores a Double.
        FieldType.number -> SubmissionItemNumber(
            submissionId = submissionId,
            fieldName = name,
            value = when {
                (typedField as? StructureFieldType.NumberField)?.format == "0" ||
                    (typedField as? StructureFieldType.FormulaField)?.typeParameters?.format == "0" -> {
                    // For example, a raw 12.7 becomes 12 by truncation, while the string "12.7"
                    // fails Long parsing and falls back to the prefill, or to null without
                    // withDefault.
                    SubmissionItemNumberValue(
                        coerceLong(value, if (withDefault) numberPrefill(this)?.toLong() else null)
                    )
                }
                else -> SubmissionItemNumberValue(
                    coerceDouble(value, if (withDefault) numberPrefill(this)?.toDouble() else null)
                )
            }
        )
        // Only a real Boolean counts, so the strings "true" and "false" fall through to the
        // default logic.
        FieldType.`boolean` -> SubmissionItemBoolean(
            submissionId = submissionId,
            fieldName = name,
            value = (value as? Boolean) ?: if (withDefault) {
                (typedField as? StructureFieldType.BooleanField)?.let {
                    it.prefillValue ?: it.defaultValue
                }
            } else {
                null
            }
        )
        // Dates and durations share prefillTimestamp; only dates pass the coerced Long through
        // atSystemZone, and a null stays null.
        FieldType.date -> SubmissionItemDate(
            submissionId = submissionId,
            fieldName = name,
            value = coerceLong(value, if (withDefault) prefillTimestamp(this) else null)
                ?.atSystemZone()
        )
        // A duration keeps the coerced Long as it is, with no zone conversion.
        FieldType.duration -> SubmissionItemDuration(
            submissionId = submissionId,
            fieldName = name,
            value = coerceLong(value, if (withDefault) prefillTimestamp(this) else null)
        )
        FieldType.location -> {
            // A value that isn't a map gives an item whose every part is null, and no prefill is
            // looked up here.
            if (value !is Map<*, *>) {
                SubmissionItemLocation(
                    submissionId = submissionId,
                    fieldName = name,
                    latitude = null,
                    longitude = null,
                    value = null
                )
            } else {
                // Inside a map, a missing or unparsable "lat" or "lng" becomes 0.0 rather than
                // null, and an "address" that isn't a String becomes null.
                SubmissionItemLocation(
                    submissionId = submissionId,
                    fieldName = name,
                    latitude = coerceDouble(value["lat"], 0.0),
                    longitude = coerceDouble(value["lng"], 0.0),
                    value = value["address"] as? String
                )
            }
        }
        FieldType.image,
        FieldType.signature,
        FieldType.file -> {
            // Each element must be a Map whose "id" is a String, or the casts throw; a missing or
            // non-numeric "size" becomes 0.
            val files = (value as? List<*>)?.map {
                it as Map<*, *>

                SubmissionItemFileData(
                    submissionId = submissionId,
                    fieldName = name,
                    fileUuid = it["id"] as String,
                    fileName = it["name"] as? String,
                    fileComment = it["comment"] as? String,
                    fileSize = toLongOrZero(it["size"]) ?: 0L,
                    fileType = it["mimeType"] as? String,
                    fileExtension = it["extension"] as? String,
                    modified = false
                )
            }
            // The ids come from the same list as the file data, so both keep the same order; a
            // value that isn't a list gives empty ids.
            val ids = (value as? List<*>)?.map {
                it as Map<*, *>
                it["id"].toString()
            }.orEmpty()
            // This is null when the raw value wasn't a list, and the result then carries no file
            // data.
            fileValues = files
            SubmissionItemFile(
                submissionId = submissionId,
                fieldName = name,
                value = ids
            )
        }
        FieldType.user -> {
            // Map entries add their "id", or 0 when it is missing or not a Number, and numbers are
            // truncated; for example, [{"id": 5}, 7.9, "x"] gives [5, 7], and "x" is only logged.
            val ids = mutableListOf<Long>()
            (value as? List<*>)?.forEach { itemValue ->
                when (itemValue) {
                    is Map<*, *> -> ids.add(toLongOrZero(itemValue["id"] as? Number) ?: 0L)
                    is Number -> ids.add(itemValue.toLong())
                    else -> Timber.d("Cannot parse user item with type ${itemValue?.javaClass}")
                }
            }
            SubmissionItemUser(
                submissionId = submissionId,
                fieldName = name,
                value = ids
            )
        }
        // Every element must be a Number, which is truncated, so 3.0 becomes 3; a value that isn't
        // a list gives an empty list.
        FieldType.list -> SubmissionItemList(
            submissionId = submissionId,
            fieldName = name,
            value = (value as? List<*>)?.map { (it as Number).toDouble().toLong() }
                .orEmpty()
        )
        // The value is read as a map holding "submissions" and "plans" lists; a missing key or a
        // non-list entry gives an empty list for that part.
        FieldType.relation -> SubmissionItemRelation(
            submissionId = submissionId,
            fieldName = name,
            value = (value as? Map<*, *>)?.get("submissions")?.let {
                (it as? List<*>)?.map { item ->
                    item as Map<*, *>
                    // Each entry needs a String "id"; a missing count becomes 0, and annotationIds
                    // is null when absent.
                    SubmissionItemRelationValue(
                        submissionId = item["id"] as String,
                        count = toLongOrZero(item["count"])?.toInt() ?: 0,
                        annotationIds = item["annotation_ids"] as? List<String>
                    )
                }

            }.orEmpty(),
            plans = (value as? Map<*, *>)?.get("plans")?.let {
                (it as? List<*>)?.map { item ->
                    item as Map<*, *>
                    // Each plan must carry both file maps with String ids and a String "name", or
                    // the casts throw.
                    val annotationsFile = (item["annotations_file"]) as Map<*, *>
                    val blueprintFile = item["blueprint_file"] as Map<*, *>
                    // A missing "updated_at" becomes 0 before atUtc, and a missing "index" becomes
                    // 0.
                    PlanData(
                        annotationsFile = PlanFileData(
                            fileUuid = annotationsFile["id"] as String,
                            updatedAt = toLongOrZero(annotationsFile["updated_at"])?.atUtc()
                        ),
                        blueprintFile = PlanFileData(
                            fileUuid = blueprintFile["id"] as String,
                            modified = false
                        ),
                        fileName = item["name"] as String,
                        index = toLongOrZero(item["index"])?.toInt() ?: 0
                    )
                }
            }.orEmpty()
        )
        else -> null
    }

    // This is null only when the storage type matched no branch above.
    return item?.let {
        CompleteSubmissionItem(
            item = it,
            fileData = fileValues
        )
    }
}

/**
 * Numbers convert directly, and strings are parsed; unparsable strings and all other types, null
 * included, give defaultValue, so coerceDouble("abc", 0.0) returns 0.0.
 */
fun coerceDouble(value: Any?, defaultValue: Double?): Double? = when (value) {
    is Number -> value.toDouble()
    is String -> try {
        value.toDouble()
    } catch (e: NumberFormatException) {
        defaultValue
    }
    else -> defaultValue
}

/**
 * A Double such as 12.5 truncates to 12, but the string "12.5" fails toLong and gives
 * defaultValue.
 */
fun coerceLong(value: Any?, defaultValue: Long?): Long? = when (value) {
    is Number -> value.toLong()
    is String -> try {
        value.toLong()
    } catch (e: NumberFormatException) {
        defaultValue
    }
    else -> defaultValue
}

/**
 * This gives 0 for null, for types that aren't numbers and for unparsable strings.
 */
fun toLongOrZero(value: Any?) = coerceLong(value, 0L)

/**
 * The prefill takes priority over the default, and only number fields give a value.
 */
fun numberPrefill(field: StructureField): Number? =
    (field.typedField as? StructureFieldType.NumberField)?.let {
        it.prefillValue ?: it.defaultValue
    }

/**
 * Only date and duration fields give a value here, and only their prefillValue is read, with no
 * default fallback.
 */
fun prefillTimestamp(field: StructureField): Long? =
    when (val typed = field.typedField) {
        is StructureFieldType.DateField -> typed.prefillValue
        is StructureFieldType.DurationField -> typed.prefillValue
        else -> null
    }
