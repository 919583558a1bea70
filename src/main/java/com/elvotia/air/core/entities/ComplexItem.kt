/*
 * Lets implementers expose their current item count as a read-only integer.
 */
package com.elvotia.air.core.entities

interface ComplexItem {
    val currentItemCount: Int
}
