/*
 * Maps a sort-order string to the enum; only exact lowercase "desc" gives DESC, so "DESC" or
 * "down" give ASC.
 */
package com.elvotia.air.api.models

import com.elvotia.air.core.entities.SubmissionsViewOptionsOrder

fun String.toSubmissionsViewOptionsOrder() = if (this == "desc") SubmissionsViewOptionsOrder.DESC else SubmissionsViewOptionsOrder.ASC
