/*
 * Carries one optional error message decoded from JSON; a missing message field leaves it null.
 */
package com.elvotia.air.api.models

import kotlinx.serialization.Serializable

@Serializable
data class SubError(
    val message: String? = null,
)
