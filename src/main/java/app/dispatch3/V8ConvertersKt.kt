/*
 * Converts values between the J2V8 JavaScript engine and plain Kotlin collections. fromV8 walks V8
 * arrays and objects recursively into lists, insertion-ordered maps and epoch seconds for Date
 * objects. toV8Array and toV8Object build V8 handles from lists and string-keyed maps, recursing
 * into nested ones.
 */
@file:JvmName("V8ConvertersKt")

package app.dispatch3

import com.eclipsesource.v8.V8
import com.eclipsesource.v8.V8Array
import com.eclipsesource.v8.V8Object

fun fromV8(o: Any?): Any? {
    return when (o) {
        is V8Array -> {
            // An undefined array gives an empty list, while an undefined object below gives null.
            if (o.isUndefined) emptyList<Any>()
            else (0 until o.length()).map { fromV8(o[it]) }
        }
        is V8Object -> {
            if (o.isUndefined) null
            else if (o.getConstructorName() == "Date") {
                // getTime returns milliseconds, and the integer division keeps whole seconds only:
                // 1999.0 becomes 1999, then 1.
                val time = o.executeJSFunction("getTime") as Double
                if (time.isNaN() || time.isInfinite()) null
                else (time.toLong() / 1000)
            }
            else LinkedHashMap<String, Any?>().apply {
                o.keys.forEach {
                    this[it] = fromV8(o[it])
                }
            }
        }
        else -> o
    }
}

fun toV8Array(runtime: V8, list: List<*>): V8Array {
    val v8Array = V8Array(runtime)
    list.forEach {
        // Longs are pushed as Int here, while toV8Object adds them as Double; null and unmatched
        // types are skipped, so the array can be shorter than the list.
        when (it) {
            is Boolean -> v8Array.push(it)
            is Long -> v8Array.push(it.toInt())
            is Int -> v8Array.push(it)
            is Double -> v8Array.push(it)
            is String -> v8Array.push(it)
            is List<*> -> v8Array.push(toV8Array(runtime, it))
            is Map<*, *> -> v8Array.push(toV8Object(runtime, it as Map<String, Any?>))
        }
    }
    return v8Array
}

fun toV8Object(runtime: V8, map: Map<String, Any?>): V8Object {
    return V8Object(runtime).apply {
        map.forEach { (key, value) ->
            when (value) {
                is Long -> add(key, value.toDouble())
                is Int -> add(key, value)
                is Double -> add(key, value)
                is String -> add(key, value)
                is Boolean -> add(key, value)
                is List<*> -> add(key, toV8Array(runtime, value))
                is Map<*, *> -> add(key, toV8Object(runtime, value as Map<String, Any?>))
            }
        }
    }

}
