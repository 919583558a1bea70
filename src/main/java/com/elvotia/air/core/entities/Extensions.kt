/*
 * Converts raw text or epoch seconds into typed submission item values, turns number values back
 * into display text, and checks numbers against field limits. Each fromString or fromLong returns
 * a Result: either a copy of the receiver holding the new value, or a failure wrapping an
 * ElvotiaError that carries the field name and the rejected input. Number handling follows the
 * NumberField flags. Integer fields keep whole numbers, and percent fields store a fraction that
 * numberToString multiplies by 100 again.
 */
package com.elvotia.air.core.entities

import com.elvotia.air.core.entities.StructureFieldType.NumberField
import app.error.ElvotiaError
import app.error.InvalidBooleanValue
import app.error.InvalidDateValue
import app.error.InvalidDurationValue
import app.error.InvalidNumberValue
import app.error.NumberFieldWrongType
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.offsetAt
import app.moment.ZonedMoment
import timber.log.Timber
import java.text.NumberFormat
import java.text.ParseException
import java.time.format.DateTimeParseException
import java.util.Locale
import kotlin.math.roundToLong

/**
 * Returns OVER or BELOW with the breached limit set, or null when the value is in range, missing
 * or unparseable; an unset max or min falls back to the Long extremes.
 */
fun SubmissionItemNumber.checkRange(field: StructureField): NumberOutOfRange? {
    // The field must hold a NumberField, because this unchecked cast throws ClassCastException
    // otherwise.
    val sft = field.typedField as NumberField

    val value: Number = if (sft.isInteger)
        (this.value?.stringValue ?: return null).toLongOrNull() ?: return null
    else
        (this.value?.stringValue ?: return null).toDoubleOrNull() ?: return null

    val max = sft.max ?: Long.MAX_VALUE
    // Values are compared both as Long and as Double, so fractions count: 10.5 against max 10
    // gives 10 > 10 false, but 10.5 > 10.0 true, so the result is OVER.
    if (value.toLong() > max.toLong() || value.toDouble() > max.toDouble()) {
        return NumberOutOfRange.OVER.also{
            it.limit = max
        }
    }

    val min = sft.min ?: Long.MIN_VALUE
    return if (value.toLong() < min.toLong() || value.toDouble() < min.toDouble()) {
        NumberOutOfRange.BELOW.also {
            it.limit = min
        }
    } else {
        null
    }
}

fun SubmissionItemNumber.copyToSubmissionItemNumber(
    newValue: String?,
    numberField: NumberField
): SubmissionItemNumber {
    val value: SubmissionItemNumberValue = if(numberField.isInteger)
        // Text that is not a whole number, such as "1.5", stores a null value here rather than
        // failing.
        SubmissionItemNumberValue(newValue?.let { it.toLongOrNull() })
    else if(numberField.isPercent){
        var number : Double? = null
        if (newValue != null) {
            try {
                // Plain decimal text is tried first; otherwise the default locale is used, so
                // "12,5" reads as 12.5 where the comma is the decimal separator.
                val format: NumberFormat = NumberFormat.getInstance(Locale.getDefault())
                // NumberFormat.parse reads only the leading number, so "12abc" yields 12.
                number = newValue.toDoubleOrNull() ?: format.parse(newValue)?.toDouble()
            } catch (e: ParseException) {
                Timber.e(e, "Failed in parsing \"$newValue\" to Double")
            }
            number = number ?: newValue.toDoubleOrNull()
        }
        // The entered percent is kept as a fraction: 12.5 becomes 0.125.
        SubmissionItemNumberValue(number?.let { it / 100 })
    }
    else
        SubmissionItemNumberValue(newValue ?: "")

    return this.copy(value = value)
}

// value is a number of seconds since the epoch
fun SubmissionItemDate.fromLong(value: Long, structureField: StructureField): Result<SubmissionItemDate>{
    val zonedMoment = try {
        val zone = TimeZone.currentSystemDefault()
        // The offset is taken at that instant, so daylight saving applies to the date itself.
        val instant = Instant.fromEpochSeconds(value, 0)
        ZonedMoment(instant, zone, zone.offsetAt(instant))
    } catch(e: DateTimeParseException){
        null
    }
    return zonedMoment?.let{ Result.success(copy(value = zonedMoment)) } ?:
    Result.failure(ElvotiaError(InvalidDateValue(structureField.name, value.toString())))
}

fun SubmissionItemNumber.fromString(value: String, structureField: StructureField): Result<SubmissionItemNumber>{
    val sft = structureField.typedField as? NumberField ?: return Result.failure(ElvotiaError(NumberFieldWrongType(structureField.name)))
    val longValue = when {
        sft.isInteger -> {
            // parse a long, and if it can parse to double and return it to long
            val longValue = value.toLongOrNull()
            // Decimal text is truncated toward zero: "7.9" is stored as "7".
            longValue?.toString() ?: value.toDoubleOrNull()?.toLong()?.toString()
        }
        else -> {
            // Values are normalised through Double.toString, so "5" is stored as "5.0".
            value.toDoubleOrNull()?.toString()
        }
    }
    return longValue?.let {
        Result.success(copy(value = SubmissionItemNumberValue(stringValue = it)))
    } ?: Result.failure(ElvotiaError(InvalidNumberValue(structureField.name, value)))
}

fun SubmissionItemNumber.numberToString(sft: NumberField): String? {
    return if(sft.isInteger) {
        try {
            // Values are rounded half up, so 2.5 gives "3"; NaN makes roundToLong throw, which
            // yields null.
            value?.stringValue?.toDoubleOrNull()?.roundToLong()?.toString()
        } catch (e: IllegalArgumentException){
            null
        }
    }
    else if (sft.isPercent){
        // A stored 0.125 shows as "12.50", with the decimal separator taken from the default
        // locale.
        value?.stringValue?.toDoubleOrNull()?.times(100)?.let { String.format("%.2f", it) }
    }
    else {
        value?.stringValue
    }
}

/**
 * Returns null when the field is not a number field.
 */
fun SubmissionItemNumber.numberToString(sf: StructureField): String? {
    val sft = sf.typedField as? NumberField
    return sft?.let { numberToString(it) }
}

fun SubmissionItemDuration.fromString(value: String, structureField: StructureField): Result<SubmissionItemDuration>{
    val longValue = value.toLongOrNull()
    return longValue?.let{
        Result.success(copy(value = it))
    } ?: Result.failure(ElvotiaError(InvalidDurationValue(structureField.name, value)))
}

fun SubmissionItemBoolean.fromString(value: String, structureField: StructureField): Result<SubmissionItemBoolean>{
    // Only exact lowercase text is accepted; "True" fails.
    val booleanValue = when(value){
        "true" -> true
        "false" -> false
        else  -> null
    }
    return booleanValue?.let{
        Result.success(copy(value = booleanValue))
    } ?: Result.failure(ElvotiaError(InvalidBooleanValue(structureField.name, value)))
}

fun SubmissionItemDate.fromString(value: String, structureField: StructureField): Result<SubmissionItemDate>{
    val zonedMoment = try {
        // Only DateTimeParseException becomes a failure Result; any other exception propagates.
        ZonedMoment.parse(value)
    } catch(e: DateTimeParseException){
        null
    }

    return zonedMoment?.let{
        Result.success(copy(value = zonedMoment))
    } ?: Result.failure(ElvotiaError(InvalidDateValue(structureField.name, value)))
}
