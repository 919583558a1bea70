/*
 * Setting record with key and visibility flags, encoded by a custom serializer because
 * defaultValue is Any?.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable(with = CustomAppSettingDefaultValueSerializer::class)
data class CustomAppSetting(
	val id: Long = 0,
	val customAppId: Long,
	val key: String,
	val visible: Boolean,
	val editable: Boolean,
	val defaultValue: Any? = null,
)
