/*
 * Exercises ListProxy against databases created for the test. Every remote source, file storage
 * and id generator is replaced by unused stubs. Each test first stores a small list tree under
 * root 10. It then checks four things: the ancestor found at a given level, ancestry between
 * items, chosen ids fetched in their order and kept in the items cache, and the inline choices
 * filtered by parent, search text and already chosen ids.
 */
package app.editor.listitem

import android.app.Application
import app.auth2.FileStorage
import app.concurrent.IdGenerator
import app.data.local.ListRepository
import app.data.local.RoomStructureLocalSource
import app.data.repository.AutomatismRepository
import app.lists.ListItemImageLoader
import app.lists.ListItemSyncer
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import com.elvotia.air.core.definitions.remote.ListRemoteSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.ListItem
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.unused

/** The list items a list field shows, read from the local lists: levels, ancestry, the chosen ids, and the items under a parent. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class ListProxyTest {

    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val lists = ListRepository(structures)
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), RoomStructureLocalSource(structures), unused<FileStorage>(), unused<AutomatismRepository>())
    /**
     * The submission repository is real and sits over a test values database; its last three
     * collaborators are unused stubs.
     */
    private val submissions = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), RoomSubmissionSource(ValuesDatabase.createDbForTest(app)), structureRepository, unused(), unused(), unused())
    // The server is never asked: every id the tests choose is stored locally.
    private val proxy = ListProxy(lists, ListItemImageLoader(unused<ListRemoteSource>(), lists, unused<FileStorage>(), unused<IdGenerator>()),
        ListItemSyncer(unused<ListRemoteSource>(), lists, submissions), structureRepository, submissions)

    /**
     * Every test item belongs to root 10 and takes its own id as its position, so France (1) sits
     * before Italia (4).
     */
    private fun item(id: Long, parent: Long, level: Int, name: String) =
        ListItem(listId = id, name = name, rootId = 10, parentId = parent, level = level, hasImage = false, position = id.toInt())

    // Country (1) > Region (2) > City (3), and a second country (4), under the list root 10.
    private suspend fun store() {
        // The root item 10 sits at level 0 with parent 0; the level-1 items hang from it.
        lists.saveListItem(ListItem(listId = 10, name = "Places", rootId = 10, parentId = 0, level = 0, hasImage = false, position = 0))
        listOf(item(1, 10, 1, "France"), item(2, 1, 2, "Bretagne"), item(3, 2, 3, "Rennes"), item(4, 10, 1, "Italia")).forEach { lists.saveListItem(it) }
    }

    @Test
    fun itemAtALevelIsTheAncestorStandingThereAndAncestryFollowsTheBranch() = runBlocking {
        store()
        // getItemAtLevel(3, 1) walks up Rennes's branch, Rennes (3) > Bretagne (2) > France (1),
        // and France is the item standing at level 1.
        assertEquals("France", proxy.getItemAtLevel(3, 1)?.name)
        assertEquals("Rennes", proxy.getItemAtLevel(3, 3)?.name)
        // Asking for a level deeper than the item itself gives null: France is at level 1, so
        // nothing of its branch stands at level 2.
        assertNull(proxy.getItemAtLevel(1, 2))
        // isAncestor(item, candidate) holds for France above Rennes. It fails for Italia, which is
        // on another branch, and it fails downward, from France to Rennes.
        assertTrue(proxy.isAncestor(3, 1))
        assertFalse(proxy.isAncestor(3, 4))
        assertFalse(proxy.isAncestor(1, 3))
    }

    @Test
    fun chosenIdsComeBackInTheirOrderFromTheLocalListsAndStayCached() = runBlocking {
        store()
        // The result follows the order of the ids asked for, 3 then 1, not the items' stored
        // positions.
        assertEquals(listOf("Rennes", "France"), proxy.getNoInline(listOf(3L, 1L)).map { it.name })
        // Both fetched items stay in the proxy's items map, keyed by their ids.
        assertEquals(setOf(3L, 1L), proxy.items.keys)
    }

    @Test
    fun inlineChoicesAreTheItemsUnderTheParentOrTheListsFirstLevel() = runBlocking {
        store()
        val field = com.elvotia.air.core.entities.StructureFieldType.ListField(linkedList = 10, position = 0)
        // With no parent and no search text, the choices are the root's first-level items, France
        // and Italia.
        assertEquals(listOf("France", "Italia"), proxy.getInline(field, null, null, null, emptyList()).map { it.name })
        // A parent id of 1 narrows the choices to France's only child.
        assertEquals(listOf("Bretagne"), proxy.getInline(field, 1, null, null, emptyList()).map { it.name })
        // The search text "enn" finds Rennes even though it sits at level 3, so the search is not
        // limited to the first level.
        assertEquals(listOf("Rennes"), proxy.getInline(field, null, "enn", null, emptyList()).map { it.name })
    }

    @Test
    fun aChosenItemStoredUnderAnotherParentIsNotAddedToTheChoices() = runBlocking {
        store()
        val field = com.elvotia.air.core.entities.StructureFieldType.ListField(linkedList = 10, position = 0)
        // Italia (4) is passed as already chosen, yet the choices under parent 1 stay Bretagne
        // alone, because Italia hangs from the root and not from France.
        assertEquals(listOf("Bretagne"), proxy.getInline(field, 1, null, null, listOf(4L)).map { it.name })
    }
}
