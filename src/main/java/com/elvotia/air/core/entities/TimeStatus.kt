/*
 * Enumerates task time statuses, each tied to the string id that fromId matches.
 */
package com.elvotia.air.core.entities

enum class TimeStatus(val id: String) {
    NORMAL("normal"),
    ONGOING("ongoing"),
    NOT_PLANNED("notplanned"),
    LATE("late");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Late" or any unknown id yields NORMAL.
         */
        fun fromId(id: String) = values().find { it.id == id } ?: NORMAL
    }
}
