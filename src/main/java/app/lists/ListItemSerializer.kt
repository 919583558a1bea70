/*
 * Turns a list item into a map with its id, external id, name and parents chain. Each ancestor is
 * mapped the same way, so the parents nest recursively.
 */
package app.lists

import app.data.repository.ListItemRepository
import com.elvotia.air.core.entities.ListItem

class ListItemSerializer(private val listStore: ListItemRepository) {

  suspend fun toMap(listItem: ListItem): Map<String, Any?> {
    val parents = listStore.loadAncestors(listItem.listId).map { toMap(it) }.toMutableList()
    listStore.loadListRoot(listItem.rootId)?.let {
      parents.add(mapOf("id" to it.listId, "caption" to it.name, "toString" to it.name))
    }
    return mapOf(
        "id" to listItem.listId,
        "external_id" to listItem.externalId,
        "caption" to listItem.name,
        "toString" to listItem.name,
        "parents" to parents.reversed(),
    )
  }
}
