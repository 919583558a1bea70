/*
 * Describes a serializable company record, mapping snake_case JSON keys like created_at onto
 * camelCase properties and nesting its sync settings.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class DAAUserCompany(
  @SerialName("created_at")
  val createdAt:Long?,
  @SerialName("updated_at")
  val updatedAt:Long?,
  val id:Long?,
  val title:String?,
  @SerialName("sync_settings")
  val syncSettings:DAAUserCompanySyncSettings?,
)
