/*
 * Defines a structure record that can be written both as serialized data and as an Android Parcel,
 * plus a Parcel extension that reads a typed Parcelable. Each ZonedMoment timestamp is bound to an
 * explicit adapter for each format.
 */
package com.elvotia.air.core.entities

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import app.moment.ZonedMoment
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import kotlinx.serialization.Serializable

/**
 * dbId is the only mutable field and overrides Model's; deletedAt uses the nullable parceler so an
 * absent deletion time stays null.
 */
@Parcelize
@Serializable
data class Structure(
    override var dbId: Long = 0,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    @TypeParceler<ZonedMoment, DAZonedDateTimeParceler>()
    val createdAt: ZonedMoment,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    @TypeParceler<ZonedMoment, DAZonedDateTimeParceler>()
    val updatedAt: ZonedMoment,
    @Serializable(with = DAZonedDateTimeSerializer::class)
    @TypeParceler<ZonedMoment?, DAZonedDateTimeNullableParceler>()
    val deletedAt: ZonedMoment? = null,
    val structureId: Long,
    val version: Int,
    val name: String,
    val usingSeparator: Boolean,
    val layout: Layout,
    val settings: StructureSettings,
    val enabled: Boolean = true,
    val workflowId: String? = null

) : Model(), Parcelable

// Uses the type-safe overload on API 33+, the deprecated one below
inline fun <reified T : Parcelable> Parcel.readParcelable(): T? = when {
    // Both branches use T's class loader.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> readParcelable(
        T::class.java.classLoader,
        T::class.java
    )
    else -> @Suppress("DEPRECATION") readParcelable(T::class.java.classLoader)
}
