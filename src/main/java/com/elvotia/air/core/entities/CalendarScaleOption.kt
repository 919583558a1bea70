/*
 * Calendar view scales, usable wherever a FilterOption is expected.
 */
package com.elvotia.air.core.entities

enum class CalendarScaleOption : FilterOption {
    TODAY,
    PLANNING,
    DAILY,
    WEEKLY,
    MONTHLY
}
