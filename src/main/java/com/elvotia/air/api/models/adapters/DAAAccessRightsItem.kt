/*
 * Models one access-right item as either a fixed boolean or a list of condition ids, and converts
 * either form to the matching core AccessRightsItem.
 */
package com.elvotia.air.api.models.adapters

import kotlinx.serialization.Serializable
import com.elvotia.air.core.entities.AccessRightsItem
import com.elvotia.air.core.entities.AccessRightsItemCondition
import com.elvotia.air.core.entities.AccessRightsItemConstant

@Serializable
sealed class DAAAccessRightsItem {


    /**
     * The type string is dropped here; only value or ids reach the core entity.
     */
    fun toPersistence(): AccessRightsItem =
        when (this) {
            is DAAAccessRightsItemConstant -> AccessRightsItemConstant(value = value)
            is DAAAccessRightsItemCondition -> AccessRightsItemCondition(ids = ids)
        }


    @Serializable
    data class DAAAccessRightsItemConstant(
        val type: String,
        val value: Boolean
    ) : DAAAccessRightsItem()


    @Serializable
    data class DAAAccessRightsItemCondition(
        val type: String,
        val ids: List<String>
    ) : DAAAccessRightsItem()


}
