/*
 * Sealed parent of the access right kinds, so a when expression over its subclasses can be
 * exhaustive.
 */
package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
sealed class AccessRightsItem : Parcelable
