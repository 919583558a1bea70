package com.elvotia.air.core.entities.filters

/**
 * Submission metadata a deep filter criterion can test: [sqlValue] is the Submission column the
 * clause reads, [supportedOperators] the operators that make sense for it.
 */
enum class SubmissionFilterMetadataType(
    val sqlValue: String,
    val supportedOperators: List<SubmissionFilterMetadataOperator>,
) {
    UPDATED_AT(
        "updatedAt",
        listOf(
            SubmissionFilterMetadataOperator.IsMoreThan,
            SubmissionFilterMetadataOperator.IsMoreThanSliding,
            SubmissionFilterMetadataOperator.IsLessThan,
            SubmissionFilterMetadataOperator.IsLessThanSliding,
            SubmissionFilterMetadataOperator.IsInSlidingPeriod,
            SubmissionFilterMetadataOperator.IsInFixedPeriod,
        ),
    ),
    WORKFLOW_STATE(
        "currentState",
        listOf(
            SubmissionFilterMetadataOperator.IsEqualTo,
            SubmissionFilterMetadataOperator.IsNotEqualTo,
            SubmissionFilterMetadataOperator.IsIn,
        ),
    ),
    STRUCTURE_ID(
        "structureId",
        listOf(
            SubmissionFilterMetadataOperator.IsEqualTo,
            SubmissionFilterMetadataOperator.IsNotEqualTo,
            SubmissionFilterMetadataOperator.IsIn,
        ),
    );

    companion object {
        /** Matches the constant name; unknown names fall back to UPDATED_AT. */
        fun getOrDefault(value: String): SubmissionFilterMetadataType =
            entries.firstOrNull { it.name == value } ?: UPDATED_AT
    }
}
