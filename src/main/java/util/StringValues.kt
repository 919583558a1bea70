package util

/** The value stored for a typed text: the text itself, or null when nothing but blanks was typed. */
fun String.toValue(): String? = takeIf { it.isNotBlank() }
