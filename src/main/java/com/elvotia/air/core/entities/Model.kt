/*
 * Serializable sealed base for models that carry a mutable database id.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
sealed class Model {
    abstract var dbId: Long

    /**
     * Any two Model instances with equal dbId are equal; null yields false because null never
     * equals a Long.
     */
    override fun equals(other: Any?): Boolean {
        return if (other == null || other is Model) {
            val model =other as Model?
            model?.dbId == dbId
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return super.hashCode() * 43
    }
}
