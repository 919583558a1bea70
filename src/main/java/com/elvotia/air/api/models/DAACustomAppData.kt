/*
 * Holds a custom app as decoded from JSON, with keys such as created_at mapped through SerialName,
 * and turns it into the persisted CustomApp entity. toPersistence copies the top-level fields,
 * nests the layout fields in CustomAppData, and converts banner, splash, menus, screens and
 * settings through their own toPersistence. It passes this app's id to each menu, screen and
 * setting so every item is tied to its parent.
 */
package com.elvotia.air.api.models

import app.moment.atUtc
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.CustomAppData
import com.elvotia.air.core.entities.CustomAppImage
import com.elvotia.air.core.entities.CustomAppMenu
import com.elvotia.air.core.entities.CustomAppScreen
import com.elvotia.air.core.entities.CustomAppSetting
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each settings element is decoded with DAACustomAppSettingDefaultValueSerializer; fields with
 * defaults may be missing from the input, while labelOverlay and all four lists must be present.
 */
@Serializable
data class DAACustomAppData(
    @SerialName("created_at") val createdAt: Long,
    @SerialName("updated_at") val updatedAt: Long,

    val id: Long,
    val name: String,
    val logo: String? = null,

    val banner: DAACustomAppBanner? = null,
    val splash: DAACustomAppSplash? = null,

    val menus: List<DAACustomAppMenu>,
    val screens: List<DAACustomAppScreen>,
    val settings: List<@Serializable(DAACustomAppSettingDefaultValueSerializer::class) DAACustomAppSetting>,
    val groups: List<Int>,

    @SerialName("widget_spacing")
    val widgetSpacing: Int? = null,

    @SerialName("button_type")
    val buttonType: String? = null,

    @SerialName("label_overlay")
    val labelOverlay: Boolean,
) {
    /**
     * resourceUrls is stored as given, null included, and a missing banner or splash stays null.
     */
    fun toPersistence(resourceUrls: List<String>?): CustomApp {
        return CustomApp(
            serverId = this.id,
            createdAt = this.createdAt.atUtc(),
            updatedAt = this.updatedAt.atUtc(),
            name = this.name,
            logo = this.logo,
            resourcesUrls = resourceUrls,
            data = CustomAppData(
                groups = this.groups,
                widgetSpacing = this.widgetSpacing,
                buttonType = this.buttonType,
                labelOverlay = this.labelOverlay,

                banner = this.banner?.toPersistence(),
                splash = this.splash?.toPersistence(),

                menus = this.menus.map { it.toPersistence(this.id) },
                screens = this.screens.map { it.toPersistence(this.id) },
                settings = this.settings.map { it.toPersistence(this.id) },
            ),
        )
    }
}
