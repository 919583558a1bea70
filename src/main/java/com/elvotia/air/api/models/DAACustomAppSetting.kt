/*
 * Holds one custom app setting, read and written through
 * DAACustomAppSettingDefaultValueSerializer, and maps it to the CustomAppSetting entity.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.CustomAppSetting
import kotlinx.serialization.Serializable

/**
 * @property defaultValue must be one of these types: boolean, int, string
 */
@Serializable(with = DAACustomAppSettingDefaultValueSerializer::class)
data class DAACustomAppSetting(
    val key: String,
    val visible: Boolean,
    val editable: Boolean,
    val defaultValue: Any? = null
) {
    /**
     * The JSON carries no id, so the caller passes in the owning custom app's id, which becomes
     * customAppId.
     */
    fun toPersistence(id: Long) = CustomAppSetting(
        customAppId = id,
        key = key,
        visible = visible,
        editable = editable,
        defaultValue = defaultValue,
    )
}
