/*
 * Holds one screen page's serializable data: a title map, side-menu flag, widgets and their
 * layout.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class CustomAppScreenPage(
	val systemName: String,
	val title: Map<String, String>,
	val sideMenu: Boolean,
	val widgets: List<CustomAppScreenWidget>,
	val layout: CustomAppScreenLayout,
)
