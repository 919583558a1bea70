/*
 * Runs a repository search for list items and turns each found item into a string-keyed map
 * through the list serializer.
 */
package app.dispatch3

import app.data.repository.SearchMode
import app.data.repository.ListItemRepository
import app.lists.ListItemSerializer
import org.koin.core.component.get

suspend fun searchList(
    services: V8ServicesHolder,
    input: Any?,
    time: Long,
    filter: SearchMode,
    limit: Long?,
    query: String?
): List<Map<String, Any?>> {
    val result = services.get<ListItemRepository>().searchListItems(input, time, filter, limit, query)
    // The serializer is resolved through Koin once for each item.
    return result.map { services.get<ListItemSerializer>().toMap(it) }
}
