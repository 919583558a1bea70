/*
 * Custom serializer for a map of maps that works only with the JSON format: both directions cast
 * to the JSON-specific encoder or decoder and convert between whole JSON element trees and Kotlin
 * values through helper extensions.
 */
package com.elvotia.air.api.common

import json.toJsonElement
import json.toKotlinValue

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.jsonObject

/**
 * Reads and writes the nested map through raw JSON elements.
 * Input that can't be read as a JSON object yields an empty map.
 */
object SearchBodySerializer : KSerializer<Map<String, Map<String, Any?>>> {

    override fun deserialize(decoder: Decoder): Map<String, Map<String, Any?>> {
        return try {
            // A decoder for another format throws ClassCastException here, which the catch below
            // does not cover.
            val jsonMap = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            jsonMap.toKotlinValue() as Map<String, Map<String, Any?>>
        } catch (e: IllegalArgumentException) {
            emptyMap()
        }
    }

    /**
     * The descriptor declares no elements because the element tree is written and read whole,
     * bypassing per-field encoding.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("Map<String, Map<String, Any?>>") {}

    override fun serialize(encoder: Encoder, value: Map<String, Map<String, Any?>>) {
        (encoder as JsonEncoder).encodeJsonElement(value.toJsonElement())
    }
}
