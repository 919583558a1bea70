/*
 * Sets up the picker's root and starting selection: it resolves the root id, loads the root, seeds
 * listElementsDuplicate and ancestor tracking from selectedIds, and reports success through the
 * callback.
 */
package com.elvotia.air.editor.fields.data.lists

import tracing.Category

internal suspend fun ListItemPickerViewModel.init(
    maxSelection: Int?,
    selectable: Boolean,
    targetFolderIdArg: Long,
    selectedIds: List<Long>,
    callback: (Boolean) -> Unit
) {
    counter = maxSelection
    // When the id designates a list item, the picker starts from its root
    val fetchedRootId = if (selectable) {
        // Throws IllegalStateException when the item or its rootId is missing.
        listItemsRepository.loadListItem(targetFolderIdArg)?.rootId
            ?: error("$targetFolderIdArg seems to be a parent listItem id but nothing found on database")
    } else {
        targetFolderIdArg
    }

    listItemsRepository.loadListRoot(fetchedRootId).let {
        if (it == null) {
            // On a missing root, rootItem stays unset and the selection is left untouched.
            callback(false)
            return
        }
        rootItem = it
    }
    listElementsDuplicate.addAll(selectedIds)
    selectedIds.forEach {
        childCountAlgorithm.addAncestors(it)
    }
    logSink.logInfo("ListItem picker from root $fetchedRootId", Category.DEFAULT)

    callback(true)
}
