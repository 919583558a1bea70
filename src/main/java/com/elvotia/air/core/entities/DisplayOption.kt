/*
 * Lists the submission display modes. getOrDefault maps an unknown name such as "GRID" to
 * defaultDisplayOption instead of throwing.
 */
package com.elvotia.air.core.entities

enum class DisplayOption : FilterOption {
    LIST,
    PICTURE,
    MAP,
    TABLE,
    CALENDAR;

    companion object {
        fun getOrDefault(value: String): DisplayOption {
            return try {
                valueOf(value)
            } catch (e: IllegalArgumentException) {
                defaultDisplayOption
            }
        }
    }
}
