/*
 * Bundles one list root with its items into a single value.
 */
package com.elvotia.air.core.entities

data class CompleteList(
    val root: ListRoot,
    val items: List<ListItem>
)
