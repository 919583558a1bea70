/*
 * Represents an access right fixed to true or false, parcelled as a single Int.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AccessRightsItemConstant(
    val value: Boolean
) : AccessRightsItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // True is stored as 1 and false as 0.
        dest.writeInt(if (value) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessRightsItemConstant> = Creator()
    }

    class Creator : Parcelable.Creator<AccessRightsItemConstant> {
        override fun createFromParcel(parcel: Parcel): AccessRightsItemConstant {
            // Any non-zero Int reads back as true, so a stray 2 would also give true, and only 0
            // gives false.
            return AccessRightsItemConstant(
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AccessRightsItemConstant?> {
            return arrayOfNulls(size)
        }
    }
}
