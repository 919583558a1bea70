/*
 * Looks up the given ids in the current root's list, builds the new set of selected ids and stores
 * it in listElementsDuplicate. It then registers each id with childCountAlgorithm and reports
 * through the callback whether a name/external-id clash was found.
 */
package com.elvotia.air.editor.fields.data.lists

internal suspend fun ListItemPickerViewModel.addElementToSelection(
    elementsId: ArrayList<Long>,
    selectable: Boolean,
    callback: (Boolean) -> Unit
) {
    val elements = listItemsRepository.getListItemsFromIDs(rootItem.listId, elementsId)
    var allSelected = false

    val itemsId = if (selectable) {
        val names = elements.map { element ->
            element.name
        }
        val externalIds = elements.map { element ->
            element.externalId
        }
        // True as soon as a name matches the external id of another element
        allSelected = names.any { name ->
            (externalIds - externalIds[names.indexOf(name)]).contains(name)
        }

        // For example, fetched [3, 5] plus kept [5, 7] gives [3, 5, 7] after distinct.
        elements.map { element ->
            element.listId
        }.toCollection(ArrayList()).apply {
            addAll(listElementsDuplicate.toList())
        }.also {
            // A clash empties the selection, so listElementsDuplicate ends up empty and the
            // callback gets true.
            if (allSelected) {
                it.clear()
            }
        }.distinct()
    } else {
        // Keeps every fetched element; an empty result stays empty.
        elements.map { element ->
            element.listId
        }
    }

    listElementsDuplicate = itemsId.toCollection(ArrayList())
    itemsId.forEach {
        childCountAlgorithm.addAncestors(it)
    }
    callback(allSelected)
}
