package com.elvotia.air.core.entities

/**
 * Operator of a saved-search item. [key] names the label string "search_operator_<key>" and is
 * the value sent for metadata criteria.
 */
enum class SearchOperator(val key: String) {
    EQUALS("equals"),
    NOT_EQUALS("not_equals"),
    IN("in"),
    RANGE("range"),
    CONTAINS("contains"),
    NOT_CONTAINS("not_contains"),
    START_WITH("start_with"),
    END_WITH("end_with"),
    GREATER("greater"),
    GREATER_EQ("greater_eq"),
    LESS("less"),
    LESS_EQ("less_eq"),
    IS_NULL("is_null"),
    IS_NOT_NULL("is_not_null"),
    IS_TRUE("is_true"),
    IS_FALSE("is_false");

    /** True for the operators that compare with no value (null, not null, true, false). */
    val isNoValueOperator: Boolean
        get() = this == IS_NULL || this == IS_NOT_NULL || this == IS_TRUE || this == IS_FALSE

    companion object {
        val stringOperators = listOf(EQUALS, NOT_EQUALS, IN, CONTAINS, NOT_CONTAINS, START_WITH, END_WITH, IS_NULL, IS_NOT_NULL)
        val phoneOperators = listOf(EQUALS, NOT_EQUALS, IN, CONTAINS, START_WITH, END_WITH, IS_NULL, IS_NOT_NULL)
        val numberOperators = listOf(EQUALS, NOT_EQUALS, IN, GREATER, GREATER_EQ, LESS, LESS_EQ, RANGE, IS_NULL, IS_NOT_NULL)
        val booleanOperators = listOf(EQUALS, NOT_EQUALS, IS_TRUE, IS_FALSE, IS_NULL, IS_NOT_NULL)
        val dateOperators = listOf(EQUALS, GREATER, GREATER_EQ, LESS, LESS_EQ, RANGE, IS_NULL, IS_NOT_NULL)
        val arrayType = listOf(IN, IS_NULL, IS_NOT_NULL)
        /** Workflow states are only searched for equality. */
        val workflowOperators = EQUALS
    }
}
