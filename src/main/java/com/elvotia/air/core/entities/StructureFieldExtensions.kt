/*
 * Read-only flags on a number field, derived from its format string and its min and max.
 */
package com.elvotia.air.core.entities

val StructureFieldType.NumberField.isInteger: Boolean
    get() = format == "0"

/**
 * A field with only one bound set is not bounded.
 */
val StructureFieldType.NumberField.isBounded: Boolean
    get() = min != null && max != null

val StructureFieldType.NumberField.isPercent: Boolean
    get() = format == "percent"
