/*
 * Three base map styles offered as a filter option.
 */
package com.elvotia.air.core.entities

enum class MapLayerOption: FilterOption {
    DEFAULT,
    SATELLITE,
    RELIEF
}
