/*
 * Pairs a user with its company in one serializable record; neither field may be null.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class DAAUserData(
  val user:DAAUser,
  val company:DAAUserCompany,
)
