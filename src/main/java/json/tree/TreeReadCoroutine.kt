/*
 * Reads one JSON element by peeking at the next token without consuming it. A quoted string or any
 * other literal becomes a primitive through readValue, with true marking the quoted case. Arrays
 * are read by the reader directly, and any other token makes the lexer fail.
 */
package json.tree

import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.internal.JsonTreeReader
import kotlinx.serialization.json.internal.TC_BEGIN_LIST
import kotlinx.serialization.json.internal.TC_BEGIN_OBJ
import kotlinx.serialization.json.internal.TC_OTHER
import kotlinx.serialization.json.internal.TC_STRING

internal class TreeReadCoroutine(private val reader: JsonTreeReader) {

    // Objects are read through the recursive scope so nested input does not grow the call stack
    suspend fun invoke(scope: DeepRecursiveScope<Unit, JsonElement>): JsonElement {
        return when (reader.lexer.peekNextToken()) {
            TC_STRING.toByte() -> reader.readValue(true)
            TC_OTHER.toByte() -> reader.readValue(false)
            TC_BEGIN_OBJ.toByte() -> with(reader) { scope.readObject() }
            TC_BEGIN_LIST.toByte() -> reader.readArray()
            else -> reader.lexer.fail(
                "Can't begin reading element, unexpected token",
            )
        }
    }
}
