package extensions

import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.floatOrNull
import kotlinx.serialization.json.longOrNull

/** The number this primitive holds, as a Long when it is integral, else a Double; null otherwise. */
fun JsonPrimitive.numberOrNull(): Number? = if (isString) null else longOrNull ?: doubleOrNull

/** The number this primitive holds as a Float, or null when it is not a number. */
fun JsonPrimitive.toFloat(): Float? = if (isString) null else floatOrNull
