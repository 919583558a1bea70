package app.label

import serialization.SessionStore
import java.util.Locale

/**
 * The text of a label given per language: the session's language, else the device's, else English,
 * else any; null for an empty map.
 */
fun translate(label: Map<String, String>, store: SessionStore): String? =
    label[store.getLocale()] ?: label[Locale.getDefault().language] ?: label[Locale.ENGLISH.language]
    ?: label.values.firstOrNull()
