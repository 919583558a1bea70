/*
 * Tags a number as below or over range, with a mutable Long limit.
 */
package com.elvotia.air.core.entities

enum class NumberOutOfRange(var limit: Number) {
    BELOW(Long.MIN_VALUE),
    OVER(Long.MAX_VALUE)
}
