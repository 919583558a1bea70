package com.elvotia.air.core.entities

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/** Settings describing which fields make up a task. */
@Parcelize
@Serializable
data class TaskSettings(
    /** The field used as the task's start. */
    val startField: String,

    /** The field used as the task's end. */
    val endField: String,

    /** The delay after which a task is considered late, if any. */
    val delayLate: Int? = null,

    /** The NFC setting, if any. */
    val nfc: String? = null,
) : Parcelable
