/*
 * Table configuration issues reported as warnings, kept apart from the TableConfigError values.
 */
package com.elvotia.air.core.entities

enum class TableConfigWarning {
    MISSING_FIELDS,
    MISSING_SUBMISSIONS,
}
