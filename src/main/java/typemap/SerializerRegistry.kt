/*
 * Holds a fixed lookup from Kotlin classes to serializer objects for strings, primitives, their
 * arrays, unsigned types, Unit, Void and CheckedValue. It also has a helper that capitalizes the
 * first character of a string.
 */
package typemap

import java.util.Locale

internal object SerializerRegistry {

    /**
     * Keys are exact KClass values, so a subclass finds no entry and get returns null.
     */
    val registry = mapOf(
        String::class to StringSerializer,

        Char::class to CharSerializer,
        CharArray::class to CharArraySerializer,
        Double::class to DoubleSerializer,
        DoubleArray::class to DoubleArraySerializer,
        Float::class to FloatSerializer,
        FloatArray::class to FloatArraySerializer,
        Long::class to LongSerializer,
        LongArray::class to LongArraySerializer,
        ULong::class to ULongSerializer,
        ULongArray::class to ULongArraySerializer,
        Int::class to IntSerializer,
        IntArray::class to IntArraySerializer,
        UInt::class to UIntSerializer,
        UIntArray::class to UIntArraySerializer,
        Short::class to ShortSerializer,
        ShortArray::class to ShortArraySerializer,
        UShort::class to UShortSerializer,
        UShortArray::class to UShortArraySerializer,
        Byte::class to ByteSerializer,
        ByteArray::class to ByteArraySerializer,
        UByte::class to UByteSerializer,
        UByteArray::class to UByteArraySerializer,
        Boolean::class to BooleanSerializer,
        BooleanArray::class to BooleanArraySerializer,
        Unit::class to UnitSerializer,
        Void::class to VoidSerializer,

        CheckedValue::class to CheckedValueSerializer
    )

    /**
     * Only the first character can change; an empty string gives an empty string.
     */
    fun capitalize(string: String): String {
        return buildString {
            if (string.isNotEmpty()) {
                val firstChar = string[0]

                append(
                    if (firstChar.isLowerCase()) {
                        // If uppercasing gives several chars, the first is kept and the rest are
                        // lowercased, so 'ß' gives "SS" and then "Ss". A single-char result is
                        // replaced by the title-case form, so 'ǆ' gives 'ǅ'.
                        firstChar.toString()
                            .uppercase(Locale.ROOT).run {
                                // 'ŉ' keeps its full multi-char uppercase form
                                if (this.length > 1) {
                                    if (firstChar != 'ŉ') this[0] + substring(1)
                                        .lowercase(Locale.ROOT)
                                    else this
                                } else Character.toTitleCase(firstChar)
                                    .toString()
                            }
                    } else {
                        // Uppercase, title-case and non-letter first characters stay unchanged.
                        firstChar.toString()
                    }
                )

                append(string.substring(1))
            }
        }
    }

}
