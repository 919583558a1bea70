/*
 * Reasons a table configuration is rejected; TableValidation.Error carries one of them.
 */
package com.elvotia.air.core.entities

enum class TableConfigError {
    NO_STRUCTURES,
    MULTIPLE_STRUCTURES,
    HAS_CONDITION,
    HAS_WORKFLOW,
    NO_USABLE_FIELDS,
}
