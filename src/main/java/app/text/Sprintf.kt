package app.text

/** The text followed by the separator, or an empty string when there is no text. */
fun String?.sprintf(separator: String): String = if (isNullOrEmpty()) "" else this + separator
