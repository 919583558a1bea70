/*
 * Fills a test structures database through ListRepository and checks searchListItems in name,
 * external-id and value modes, then loadListIds. Results are sorted before comparison because the
 * order of returned items is not asserted.
 */
package com.elvotia.air.database.room

import android.app.Application
import app.data.local.ListRepository
import app.data.repository.SearchMode
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.database.room.structures.StructuresDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The local list source searches items by name, external id and value, and reports which ids exist. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ListSearchTest {
    /**
     * Each test instance builds a new repository over its own test database.
     */
    private val lists = ListRepository(StructuresDatabase.createDbForTest(RuntimeEnvironment.getApplication()))

    /**
     * Every item shares root, parent and level 1, and its position equals its id, so only the name
     * and external id set items apart.
     */
    private fun item(id: Long, name: String, externalId: String?) = ListItem(listId = id, name = name, rootId = 1, parentId = 1,
        level = 1, hasImage = false, position = id.toInt(), externalId = externalId)

    @Test
    fun searchesByNameExternalIdAndValue() = runBlocking {
        lists.saveListItems(listOf(item(10, "Red pump", "R-1"), item(11, "Blue pump", "B-1"), item(12, "Valve", "V-1")))
        fun names(items: List<ListItem>) = items.map { it.name }.sorted()
        // With no operator, "pump" picks both names that contain it and leaves out "Valve".
        assertEquals(listOf("Blue pump", "Red pump"), names(lists.searchListItems("pump", 1, SearchMode.NAME, null, null)))
        // "IS_EQUAL_TO" is passed as the operator, and the whole name "Valve" is matched.
        assertEquals(listOf("Valve"), names(lists.searchListItems("Valve", 1, SearchMode.NAME, null, "IS_EQUAL_TO")))
        // The external-id mode finds "B-1" among the external ids, not the names.
        assertEquals(listOf("Blue pump"), names(lists.searchListItems("B-1", 1, SearchMode.EXTERNAL_ID, null, "IS_EQUAL_TO")))
        // The value mode receives a number, and 12.9 is expected to find the item with id 12.
        assertEquals(listOf("Valve"), names(lists.searchListItems(12.9, 1, SearchMode.VALUE, null, null)))
        // A number given in name mode finds nothing among these three names.
        assertEquals(emptyList<String>(), names(lists.searchListItems(42, 1, SearchMode.NAME, null, null)))
        // 99 was never saved, so only 10 and 12 come back.
        assertEquals(listOf(10L, 12L), lists.loadListIds(listOf(10L, 12L, 99L)).sorted())
    }
}
