/*
 * Serializable image settings record in which only active and type are required.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

/**
 * Fields that have defaults may be absent from serialized input, and they then decode as null.
 */
@Serializable
data class CustomAppImage(
    val active: Boolean,
    val image: String? = null,
    val color: String? = null,
    val aspect: String? = null,
    val type: CustomAppImageType,
    val height: Int? = null,
    val position: String? = null
)
