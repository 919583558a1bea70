package app.data.repository

/** How a list-item search by name compares (matched by constant name; CONTAINS when unknown). */
enum class NameMatchMode { CONTAINS, IS_EQUAL_TO }

/** How a list-item search by external id compares (matched by constant name; CONTAINS when unknown). */
enum class ExternalIdMatchMode { CONTAINS, IS_EQUAL_TO }

/** How a list-item search by numeric value compares. */
enum class ValueMatchMode { IS_EQUAL_TO }
