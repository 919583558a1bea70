/*
 * Calendar layouts for a submissions view; getOrDefault turns null or any name valueOf rejects
 * into WEEK.
 */
package com.elvotia.air.core.entities

enum class SubmissionsViewCalendarStyle {
    DAY,
    WEEK,
    MONTH,
    PLANNING;

    companion object {
        fun getOrDefault(value: String?): SubmissionsViewCalendarStyle = try {
            value?.let { valueOf(it) } ?: WEEK
        } catch (e: IllegalArgumentException) {
            WEEK
        }
    }
}
