/*
 * Pairs one submission item with its file data, which may be null.
 */
package com.elvotia.air.core.entities

data class CompleteSubmissionItem(
    val item: SubmissionItem,
    val fileData: List<SubmissionItemFileData>?
)
