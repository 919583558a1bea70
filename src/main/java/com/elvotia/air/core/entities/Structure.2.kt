package com.elvotia.air.core.entities

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

// Uses the type-safe overload on API 33+, the deprecated one below
inline fun <reified T : Parcelable> Parcel.readParcelable(): T? = when {
    // T's own class loader resolves the class; a null written reads back null.
    Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> readParcelable(
        T::class.java.classLoader,
        T::class.java
    )
    else -> @Suppress("DEPRECATION") readParcelable(T::class.java.classLoader)
}
