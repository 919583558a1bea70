/*
 * Joins a task to its full submission and a recurrence flag.
 */
package com.elvotia.air.core.entities

data class CompleteTask(
    val task: Task,
    val submission: CompleteSubmission,
    val isRecurrent: Boolean
)
