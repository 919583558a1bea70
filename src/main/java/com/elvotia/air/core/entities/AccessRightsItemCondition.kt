/*
 * Represents an access right given by a list of string ids rather than a fixed flag. It is
 * parcelled as one string list.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AccessRightsItemCondition(
    val ids: List<String>
) : AccessRightsItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The parcel holds only the id list, and createFromParcel rebuilds it with
     * createStringArrayList, so both sides must stay in step.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeStringList(ids)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessRightsItemCondition> = Creator()
    }

    class Creator : Parcelable.Creator<AccessRightsItemCondition> {
        /**
         * The !! throws if a null list was read at this position. An empty list round-trips as an
         * empty list.
         */
        override fun createFromParcel(parcel: Parcel): AccessRightsItemCondition {
            return AccessRightsItemCondition(
                parcel.createStringArrayList()!!
            )
        }

        override fun newArray(size: Int): Array<AccessRightsItemCondition?> {
            return arrayOfNulls(size)
        }
    }
}
