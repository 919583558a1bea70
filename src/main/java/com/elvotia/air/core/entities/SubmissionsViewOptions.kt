/*
 * Holds the optional display settings of a submissions view (calendar style, title column,
 * columns, ordering and grouping) and carries them through kotlinx serialization or an Android
 * Parcel. writeToParcel writes each field in declaration order as an int flag, 1 when present and
 * 0 when null, followed by the value only when present. Creator.createFromParcel reads them back
 * in that same order, so both sides must change together.
 */
package com.elvotia.air.core.entities

import android.os.Parcel
import android.os.Parcelable
import kotlinx.serialization.Serializable

@Serializable
data class SubmissionsViewOptions (
    val calendarStyle: SubmissionsViewCalendarStyle? = null,
    val titleColumn: SubmissionsViewOptionsTitleColumn? = null,
    val columns: List<SubmissionsViewOptionsColumn>? = null,
    val orderBy: SubmissionsViewOptionsOrderBy? = null,
    val groupBy: SubmissionsViewOptionsGroupBy? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubmissionsViewOptions> = Creator()
    }

    class Creator : Parcelable.Creator<SubmissionsViewOptions> {
        override fun createFromParcel(parcel: Parcel): SubmissionsViewOptions {
            // Arguments are evaluated top to bottom, so each block consumes its own flag and
            // payload before the next field is read; reordering them would shift every later read.
            return SubmissionsViewOptions(
                parcel.let { if (it.readInt() == 0) { null } else { SubmissionsViewCalendarStyle.valueOf(it.readString()!!) } },
                parcel.let { if (it.readInt() == 0) { null } else { SubmissionsViewOptionsTitleColumn.CREATOR.createFromParcel(it) } },
                parcel.let {
                    if (it.readInt() == 0) {
                        null
                    } else {
                        ArrayList<SubmissionsViewOptionsColumn>().apply {
                            // The count is the list size written just before the elements, e.g.
                            // ints 1, 2 then two column records rebuild a two-element list; flag 1
                            // with count 0 gives an empty list rather than null.
                            repeat (it.readInt()) { add(SubmissionsViewOptionsColumn.CREATOR.createFromParcel(parcel)) }
                        }
                    }
                },
                parcel.let { if (it.readInt() == 0) { null } else { SubmissionsViewOptionsOrderBy.CREATOR.createFromParcel(it) } },
                parcel.let { if (it.readInt() == 0) { null } else { SubmissionsViewOptionsGroupBy.CREATOR.createFromParcel(it) } }
            )
        }

        override fun newArray(size: Int): Array<SubmissionsViewOptions?> = arrayOfNulls(size)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            calendarStyle?.let {
                writeInt(1)
                // The style is stored by enum constant name and rebuilt with valueOf, which throws
                // if a parcel holds a name that is no longer a constant.
                writeString(it.name)
            } ?: run {
                writeInt(0)
            }

            titleColumn?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            columns?.let {
                writeInt(1)
                writeInt(it.count())
                it.forEach { it.writeToParcel(dest, flags) }
            } ?: run {
                writeInt(0)
            }

            orderBy?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }

            groupBy?.let {
                writeInt(1)
                it.writeToParcel(this, flags)
            } ?: run {
                writeInt(0)
            }
        }
    }
}
