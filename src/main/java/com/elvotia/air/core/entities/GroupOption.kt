/*
 * Enumerates grouping choices usable as a FilterOption, including NONE.
 */
package com.elvotia.air.core.entities

enum class GroupOption : FilterOption {
    DATE, STATUS, STATE, STRUCTURE, NONE
}
