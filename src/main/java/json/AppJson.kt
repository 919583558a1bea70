package json

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/**
 * The app-wide Json instance: stored and served JSON may carry keys this version does not know,
 * and loose literals.
 */
val appJson: Json = Json {
    ignoreUnknownKeys = true
    isLenient = true
    coerceInputValues = true
    allowSpecialFloatingPointValues = true
}

/** Converts an untyped value (map, list, primitive) into a JSON element. */
fun Any?.toJsonElement(): JsonElement = when (this) {
    null -> JsonNull
    is JsonElement -> this
    is String -> JsonPrimitive(this)
    is Number -> JsonPrimitive(this)
    is Boolean -> JsonPrimitive(this)
    is Map<*, *> -> toJsonObject()
    is Iterable<*> -> JsonArray(map { it.toJsonElement() })
    is Array<*> -> JsonArray(map { it.toJsonElement() })
    else -> JsonPrimitive(toString())
}

/** Converts an untyped map into a JSON object; keys are taken by their text. */
fun Map<*, *>.toJsonObject(): JsonObject =
    JsonObject(entries.associate { (key, value) -> key.toString() to value.toJsonElement() })

/** The plain Kotlin value of a JSON primitive: null, a String, a Boolean, a Long or a Double. */
fun JsonPrimitive.toAnyValue(): Any? = when {
    this is JsonNull -> null
    isString -> content
    else -> booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
}

/** The plain Kotlin value of a JSON element: maps, lists and primitive values. */
fun JsonElement.toKotlinValue(): Any? = when (this) {
    is JsonObject -> mapValues { it.value.toKotlinValue() }
    is JsonArray -> map { it.toKotlinValue() }
    is JsonPrimitive -> toAnyValue()
}

/** Java-friendly holder of [appJson] and the conversions above. */
object JsonCompanion {
    @JvmField
    val json: Json = appJson

    @JvmStatic
    fun toJsonObject(value: Map<*, *>): JsonObject = value.toJsonObject()

    @JvmStatic
    fun toKotlinValue(element: JsonElement): Any? = element.toKotlinValue()
}
