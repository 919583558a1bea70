/*
 * Typed key lookups on a JsonObject, used by DAAAutomatismSerializer. Plain getters throw when the
 * key is absent or its value is unreadable as the type; OrNull variants return null instead for an
 * absent key or unreadable content.
 */
@file:JvmName("DAAAutomatismKt")

package com.elvotia.air.api.models

import json.toKotlinValue
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.int
import kotlinx.serialization.json.intOrNull
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.long
import kotlinx.serialization.json.longOrNull

// region DAAJsonObject

fun JsonObject.getLong(key: String): Long = getValue(key).jsonPrimitive.long

/**
 * Gives null for a missing key, JSON null or non-numeric text, but jsonPrimitive still throws on
 * an object or array.
 */
fun JsonObject.getLongOrNull(key: String): Long? = get(key)?.jsonPrimitive?.longOrNull

fun JsonObject.getBooleanOrNull(key: String): Boolean? = get(key)?.jsonPrimitive?.booleanOrNull

fun JsonObject.getInt(key: String): Int = getValue(key).jsonPrimitive.int

fun JsonObject.getIntOrNull(key: String): Int? = get(key)?.jsonPrimitive?.intOrNull

fun JsonObject.getString(key: String): String = getValue(key).jsonPrimitive.content

fun JsonObject.getStringOrNull(key: String): String? = get(key)?.jsonPrimitive?.contentOrNull

@Suppress("UNCHECKED_CAST")
fun JsonObject.getObject(key: String): Map<String, Any> = getValue(key).toKotlinValue() as Map<String, Any>

/**
 * A converted value that is not a map gives null rather than throwing.
 */
@Suppress("UNCHECKED_CAST")
fun JsonObject.getObjectOrNull(key: String): Map<String, Any>? =
    get(key)?.toKotlinValue() as? Map<String, Any>

// endregion
