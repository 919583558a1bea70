/*
 * Two sort directions, which an order-by writes to a parcel by name.
 */
package com.elvotia.air.core.entities

enum class SubmissionsViewOptionsOrder {
    ASC,
    DESC,
}
