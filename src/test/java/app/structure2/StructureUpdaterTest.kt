/*
 * Runs StructureUpdater with a reflective fake remote source and a test structure database. It
 * checks that the update stores every permitted structure and adds the task automatisms to the
 * server's automatisms. It also checks that AddRelationFieldTriggers writes the trigger's action
 * id into the matching relation field. The fake records the first argument of each remote call, so
 * the order of requests can be asserted too.
 */
package app.structure2

import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.FileStorage
import app.auth2.SessionStore
import app.concurrent.Result
import app.data.local.AutomatismRepository
import app.data.local.RoomStructureLocalSource
import app.moment.ZonedMoment
import app.structure.StructureRepository
import app.torveria.continuations.AddRelationFieldTriggers
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.database.room.structures.StructuresDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** The structure sync stores the server's structures, adds the task automatisms and sets relation-field triggers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StructureUpdaterTest {
    /**
     * Creates a java.lang.reflect.Proxy for the interface T and answers each call with the lambda,
     * given the method name and its arguments. A call without arguments gets an empty array. A
     * suspend method also gets a Continuation argument and takes the returned value as its result,
     * which is why the lambda can return a Result directly.
     */
    private inline fun <reified T> fake(crossinline answer: (String, Array<Any?>) -> Any?): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, m, a -> answer(m.name, a ?: arrayOf()) } as T

    private val db = StructuresDatabase.createDbForTest(RuntimeEnvironment.getApplication())
    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    /**
     * Builds a complete structure with the given id and settings plus its automatisms. Its only
     * field is the relation field "rel" of version 1.
     */
    private fun complete(id: Long, settings: StructureSettings, torveria: List<Automatism> = emptyList()) = CompleteStructure(
        Structure(createdAt = now, updatedAt = now, structureId = id, version = 1, name = "S$id", usingSeparator = false,
            layout = Layout(pages = emptyList(), fields = emptyList()), settings = settings),
        listOf(StructureField(structureId = id, structureVersion = 1, name = "rel", label = "rel", position = 0, accessRights = rights, preFillable = false, searchable = false,
            type = "relation", typedField = StructureFieldType.RelationField(false, false, false, true, false, false, listOf(2L), false, emptyList()))),
        emptyList(), null, emptyList(), torveria)

    @Test
    fun syncStoresStructuresAndTriggers() = runBlocking {
        val trigger = Automatism(actionId = "a1", name = "open", triggerType = AutomatismTriggerType.EMPTY_RELATION_FIELD_OPENED,
            triggerParams = mapOf("field_name" to "rel"), actionType = AutomatismActionType.values().first(), conditionId = null,
            structureId = 1, updatedAt = now, priority = 1)
        val asked = mutableListOf<Any?>()
        // getStructures answers with structure 1, its task settings and its trigger, plus
        // permissions for "1" and "3". Every other call answers with structure 3.
        val remote = fake<StructureRemoteSource> { name, args ->
            asked += args.first()
            if (name == "getStructures") Result.Success(StructureAndChannelsAndPermissions(StructureResponse(
                listOf(complete(1, StructureSettings(taskSettings = TaskSettings(startField = "start", endField = "end")), listOf(trigger))), emptyList()),
                emptyList(), listOf(Permission("1", true, true), Permission("3", true, true))))
            else Result.Success(complete(3, StructureSettings()))
        }
        val local = RoomStructureLocalSource(db)
        val automatisms = AutomatismRepository(db)
        val structures = StructureRepository(remote, local, fake<FileStorage> { _, _ -> null }, automatisms)
        // The session fake answers false to every call and the preferences fake answers true.
        val updater = StructureUpdater(remote, local, fake<SessionStore> { _, _ -> false }, fake<AuthPreferences> { _, _ -> true },
            automatisms, AutomatismFactory(), AddRelationFieldTriggers(structures))

        assertTrue(updater.execute() is Result.Success)
        // The first call carries 0. It is followed by one call per permitted structure, 1 and then
        // 3, so structure 3 comes only from the second kind of answer.
        assertEquals(listOf(0L, 1L, 3L), asked)
        assertEquals(setOf(1L, 3L), db.structureDao.loadLastVersionStructures().map { it.structureId }.toSet())
        // Beside the server's EMPTY_RELATION_FIELD_OPENED trigger, structure 1 gains
        // SUBMISSION_OPENED and SUBMISSION_VALIDATED automatisms. Its settings name a start and an
        // end field.
        assertEquals(setOf(AutomatismTriggerType.EMPTY_RELATION_FIELD_OPENED, AutomatismTriggerType.SUBMISSION_OPENED,
            AutomatismTriggerType.SUBMISSION_VALIDATED), automatisms.getTorveriaByStructure(1)!!.map { it.triggerType }.toSet())
        // The trigger's field_name parameter is "rel". The relation field of structure 1, version
        // 1, therefore gets action id a1.
        val rel = db.structureFieldDao.loadBy(1, 1, "rel")!!.typedField as StructureFieldType.RelationField
        assertEquals("a1", rel.actionId)
    }
}
