@file:JvmName("SubmissionKt")

package com.elvotia.air.core.entities

import android.os.Build
import android.os.Parcel

// Reads an ArrayList with the API available on the running SDK
inline fun <reified T> Parcel.readArrayList(): ArrayList<T> {
	// The typed overload exists only from TIRAMISU; older SDKs use the deprecated untyped read.
	return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
		readArrayList(T::class.java.classLoader, T::class.java)!!
	}
	else {
		@Suppress("DEPRECATION")
		readArrayList(T::class.java.classLoader) as ArrayList<T>
	}
}
