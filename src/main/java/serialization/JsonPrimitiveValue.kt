package serialization

import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.doubleOrNull
import kotlinx.serialization.json.longOrNull

/** The Kotlin value of this primitive: its text when quoted, else a Boolean, Long or Double; null for JSON null. */
val JsonPrimitive.primitiveValue: Any?
    get() = when {
        this is JsonNull -> null
        isString -> content
        else -> booleanOrNull ?: longOrNull ?: doubleOrNull ?: content
    }
