package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAUserCompanySyncSettings(
  @SerialName("nb_list_workers")
  val nbListWorkers:Long?,
  @SerialName("nb_resource_workers")
  val nbResourceWorkers:Long?,
){
  // Only the settings that are set end up in the map
  fun toMap():Map<String,Long>{
    return buildMap<String,Long> {
      // Keys are the camelCase property names, not the snake_case JSON names; if both settings are
      // null, the map is empty.
      nbListWorkers?.also{ value -> this["nbListWorkers"] = value }
      nbResourceWorkers?.also{ value -> this["nbResourceWorkers"] = value }
    }
  }
}
