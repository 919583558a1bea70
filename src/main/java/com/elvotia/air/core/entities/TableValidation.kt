/*
 * A validation result is either the singleton Success or an Error that holds exactly one
 * TableConfigError.
 */
package com.elvotia.air.core.entities

sealed class TableValidation {
    object Success : TableValidation()

    data class Error(val configError: TableConfigError) : TableValidation()
}
