/*
 * Holds an access right in flat form (a type tag plus an optional boolean value or id list) so it
 * can be serialized and also passed through an Android Parcel. writeToParcel and Creator must
 * handle the fields in the same order.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class AccessRightsItemGeneric(
    val type: String,
    val value: Boolean? = null,
    val ids: List<String>? = null
) : AccessRightsItem(), Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(type)
        // Nullable boolean: presence flag followed by the value
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (value) 1 else 0)
        }
        // A null list is written as a marker, so createStringArrayList gives back null rather than
        // an empty list.
        dest.writeStringList(ids)
    }

    /** Parcelable realisation */
    class Creator : Parcelable.Creator<AccessRightsItemGeneric> {
        override fun createFromParcel(source: Parcel): AccessRightsItemGeneric {
            // Reads fields in the order they were written. For example, value false arrives as 1
            // then 0, so the flag is non-zero and 0 != 0 gives false.
            return AccessRightsItemGeneric(
                source.readString()!!,
                if (source.readInt() == 0) null else source.readInt() != 0,
                source.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<AccessRightsItemGeneric?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AccessRightsItemGeneric> = Creator()
    }
}
