/*
 * Holds a serializable custom app description and derives from it the targets reached through its
 * menus and through the widgets placed on its screen pages.
 */
package com.elvotia.air.core.entities

import kotlinx.serialization.Serializable

@Serializable
data class CustomAppData(
    val groups: List<Int>,
    val widgetSpacing: Int? = null,
    val buttonType: String? = null,
    val labelOverlay: Boolean,
    val banner: CustomAppImage? = null,
    val splash: CustomAppImage? = null,
    val menus: List<CustomAppMenu>,
    val settings: List<@Serializable(with = CustomAppSettingDefaultValueSerializer::class) CustomAppSetting>? = null,
    val screens: List<CustomAppScreen>,
) {
    fun extractMenuTargets(): List<AppTarget> =
        menus.map { it.target }

    /**
     * Duplicates are removed among widgets, not among targets, so two unequal widgets that share a
     * target still give that target twice.
     */
    fun extractWidgetTargets(): List<AppTarget> =
        screens
            .asSequence()
            // Only the widgets that fit into the page layout are taken into account.
            .map { screen -> screen.pages.map { page -> page.widgets.take(page.layout.layout.size) } }
            .flatten()
            .flatten()
            .distinct()
            .map { it.target }
            .toList()
}
