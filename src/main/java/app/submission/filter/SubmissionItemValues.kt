/*
 * Copies a submission item with its value replaced by an untyped computed value, keeping the
 * item's concrete type. Each branch casts the value to what that item holds; a value of the wrong
 * type becomes null for single-value items or an empty list for list items, and relation items
 * come back unchanged.
 */
package app.submission.filter

import app.moment.ZonedMoment
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemBoolean
import com.elvotia.air.core.entities.SubmissionItemDate
import com.elvotia.air.core.entities.SubmissionItemDuration
import com.elvotia.air.core.entities.SubmissionItemFile
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionItemLocation
import com.elvotia.air.core.entities.SubmissionItemNumber
import com.elvotia.air.core.entities.SubmissionItemNumberValue
import com.elvotia.air.core.entities.SubmissionItemRelation
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.core.entities.SubmissionItemUser

/** Turns a computed value into a submission item of the same type, for formulas and automatisms. */
class SubmissionItemValues {
/**
 * Returns the submission [item] with the value [newValue]
 */
fun withValue(
    item: SubmissionItem,
    newValue: Any?
): SubmissionItem {
    // The when is an expression with no else, so it must stay exhaustive, and any new item subtype
    // needs its own branch here.
    return when(item) {
        is SubmissionItemString -> {
            item.copy(
                value = newValue as? String
            )
        }
        is SubmissionItemBoolean -> {
            item.copy(
                value = newValue as? Boolean
            )
        }
        is SubmissionItemNumber -> {
            item.copy(
                value = SubmissionItemNumberValue.fromAny(newValue)
            )
        }
        is SubmissionItemDate -> {
            item.copy(
                value = newValue as? ZonedMoment
            )
        }
        is SubmissionItemDuration -> {
            item.copy(
                value = newValue as? Long
            )
        }
        is SubmissionItemLocation -> {
            // For example, a map with "lat" to 1.5 and "lng" to 2 sets latitude to 1.5 but
            // longitude to null, because an Int is not a Double; a missing key or a value that is
            // not a map clears that field.
            val map = newValue as? Map<*, *>
            val address = map?.get("address") as? String
            val latitude = map?.get("lat") as? Double
            val longitude = map?.get("lng") as? Double

            item.copy(
                latitude = latitude,
                longitude = longitude,
                value = address
            )
        }
        is SubmissionItemFile -> {
            // A single string becomes a one-element file list; any other value, a list included,
            // gives an empty list.
            item.copy(
                value = (newValue as? String)?.let { listOf(it) } ?: emptyList()
            )
        }
        is SubmissionItemUser -> {
            // The cast checks only that the value is a List; element types are erased at runtime,
            // so a list of other elements passes unchecked.
            @Suppress("UNCHECKED_CAST")
            item.copy(
                value = (newValue as? List<Long>) ?: emptyList()
            )
        }
        is SubmissionItemList -> {
            @Suppress("UNCHECKED_CAST")
            item.copy(
                value = (newValue as? List<Long>) ?: emptyList()
            )
        }
        is SubmissionItemRelation -> {
            // Relations are returned unchanged
            item
        }
    }
}
}
