/*
 * Pairs a resource id with independent read and write flags, and is neither parcelable nor
 * serializable.
 */
package com.elvotia.air.core.entities

class Permission(
    val resourceId: String,
    val read: Boolean,
    val write: Boolean
)
