package text

import java.text.Normalizer
import java.util.Locale

private val combiningMarks = Regex("\\p{Mn}+")

/** The text as searches compare it: trimmed, lower case, without accents. */
fun String.normalizeForSearch(): String =
    Normalizer.normalize(trim(), Normalizer.Form.NFD).replace(combiningMarks, "").lowercase(Locale.getDefault())
