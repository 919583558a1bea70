/*
 * One workflow state, both serializable and Parcelable for passing between Android components.
 */
package com.elvotia.air.core.entities

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

import android.os.Parcelable

@Parcelize
@Serializable
data class WorkflowState(
    override var dbId: Long = 0,
    val workflowId: String,
    val stateId: String,
    val name: String,
    val color: String? = null,
    val end: Boolean? = null,
) : Parcelable, Model()
