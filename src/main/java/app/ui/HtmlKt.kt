package app.ui

import android.text.Spanned
import androidx.core.text.HtmlCompat
import androidx.databinding.ObservableField

// Written (named by callers, found nowhere): HTML text of derived info as a Spanned, and an
// ObservableField setter used as an extension.
fun fromHtml(html: String): Spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)

@JvmName("fromHtmlText")
fun String.fromHtml(): Spanned = fromHtml(this)

fun <T> ObservableField<T>.update(value: T?) = set(value)
