/*
 * Holds three access rights: visible, editable and required. Each is either a constant flag or a
 * condition item. The class is serialized through a custom serializer and can be passed between
 * Android components as a Parcelable. Writing to a parcel and reading from it use the same fixed
 * order, and each item is parcelled through its own CREATOR. JSON key names for the rights and for
 * the two item kinds are also defined.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable(AccessRightsSerializer::class)
data class AccessRights(
    val visible: AccessRightsItem,
    val editable: AccessRightsItem,
    val required: AccessRightsItem
) : Parcelable {

    /**
     * Built fresh on each access, always in visible, editable, required order.
     */
    val allRights get() = listOf(visible, editable, required)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order must match createFromParcel, which reads the three items back in the same
     * sequence. Reordering either side would silently swap the rights.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(visible, flags)
        dest.writeParcelable(editable, flags)
        dest.writeParcelable(required, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessRights> = Creator()

        /**
         * The default makes items visible and editable but not required, using only constants and
         * no conditions.
         */
        fun createDefault() = AccessRights(
            AccessRightsItemConstant(true),
            AccessRightsItemConstant(true),
            AccessRightsItemConstant(false)
        )
    }

    class Creator : Parcelable.Creator<AccessRights> {
        override fun createFromParcel(parcel: Parcel): AccessRights {
            // Uses this class's loader to resolve the item subclasses. Each !! throws if a slot
            // reads back as null.
            return AccessRights(
                parcel.readParcelable(AccessRights::class.java.classLoader)!!,
                parcel.readParcelable(AccessRights::class.java.classLoader)!!,
                parcel.readParcelable(AccessRights::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<AccessRights?> {
            return arrayOfNulls(size)
        }
    }
}

/**
 * JSON keys
 */
const val ACCESS_RIGHTS_VISIBLE_KEY = "visible"
const val ACCESS_RIGHTS_EDITABLE_KEY = "editable"
const val ACCESS_RIGHTS_REQUIRED_KEY = "required"
const val ACCESS_RIGHTS_CONSTANT_KEY = "constant"
const val ACCESS_RIGHTS_CONDITION_KEY = "condition"
