package com.elvotia.air.api.models

import com.elvotia.air.core.entities.Layout
import com.elvotia.air.core.entities.Page
import com.elvotia.air.core.entities.PageField
import com.elvotia.air.core.entities.PageInfo
import com.elvotia.air.core.entities.StructureField
import com.elvotia.air.core.entities.StructureFieldType

fun createLayoutFromSeparators(fields: List<StructureField>): Layout {
    // True when there are no separators, since all() on an empty list is true.
    val skipValidation = fields.filter { it.typedField is StructureFieldType.SeparatorField }.all { (it.typedField as? StructureFieldType.SeparatorField)?.skipValidation ?: false }

    val separators: MutableList<Pair<Int, Page>> = mutableListOf()
    fields.filter { it.type == "separator" }
          .forEachIndexed { index, separator -> separators.add(Pair(separator.position, Page(title = null, position = index + 1))) }

    // Implicit first page starting at position 0
    separators.add(Pair(0, Page(title = null, position = 0)))

    // The sort is stable, so a separator at position 0 stays ahead of the implicit page and gets
    // an empty range.
    val sortedSeparators = separators.sortedWith { e1, e2 -> compareValues(e1.first, e2.first) }

    val formFields: List<PageField> = sortedSeparators.mapIndexed { index, separator ->
        val start = sortedSeparators[index].first
        val end = sortedSeparators.elementAtOrNull(index + 1)?.first ?: Int.MAX_VALUE

        // PageInfo takes the sorted index, not Page.position; pageIndex restarts at 0 on each page.
        val list = fields.filter { it.type != "separator" }
                         .filter { it.position in start until end }
                         .mapIndexed { pageIndex, pField -> PageField(pField.name, PageInfo(index, pageIndex)) }

        return@mapIndexed list
    }.flatten()

    return Layout(skipValidation, sortedSeparators.map { it.second }, formFields)
}
