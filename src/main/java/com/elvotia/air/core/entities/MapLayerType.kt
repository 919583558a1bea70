/*
 * Layer file formats, resolved from a type string.
 */
package com.elvotia.air.core.entities

enum class MapLayerType {
    GEOJSON,
    KML,
    UNKNOWN;

    companion object {
        /**
         * Matching is exact and case-sensitive, so any other string, such as "GeoJSON", maps to
         * UNKNOWN.
         */
        fun fromApplicationType(applicationType: String) = when {
            applicationType.equals("geojson") -> {
                GEOJSON
            }
            applicationType.equals("kml") -> {
                KML
            }
            else -> {
                UNKNOWN
            }
        }
    }
}
