package com.elvotia.air.core.entities

/**
 * A stored account with its vertical, as the account list shows it.
 */
data class SessionUserBundle(
    val sessionUser: SessionUser,
    val vertical: Vertical?,
)
