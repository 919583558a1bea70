/*
 * Tells whether a delete-submissions action applies globally or to the current submission.
 */
package com.elvotia.air.core.entities

enum class DeleteSubmissionsActionContextType {
    GLOBAL,
    CURRENT_SUBMISSION
}
