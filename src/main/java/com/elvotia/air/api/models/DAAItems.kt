package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

// Holds a free-form JSON object as a map, serialized through DAAItemsSerializer
@Serializable(with = DAAItemsSerializer::class)
data class DAAItems(val map: Map<String, Any>)
