/*
 * Enumerates the failure reasons for deleting submissions.
 */
package com.elvotia.air.core.entities.torveria.errors

enum class DeleteSubmissionsError {
    NO_ACTION_PARAMS,
    NO_CURRENT_SUBMISSION,
    INVALID_FILTER,
    INVALID_CONTEXT,
    STRUCTURE_ID_MISMATCH
}
