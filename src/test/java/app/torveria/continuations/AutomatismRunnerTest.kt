/*
 * Tests AutomatismRunner end to end over Room test databases: stored automatisms are fired by a
 * trigger and their actions change submissions, relations, views and listeners. The runner is
 * built with the automatism store, submission store, view store and a recording log sink. The
 * handlers its actions need, such as field modification, related-submission creation, deletion and
 * the submission creator, are supplied through a Koin module started per test instance. Each test
 * seeds structures 42 and 43 and some submissions, saves one or more automatisms, fires a trigger
 * or dispatch, then reads the stores and the listener's records. The class also checks the
 * submission filter queries used by the deletion action.
 */
package app.torveria.continuations

import testsupport.unused
import android.app.Application
import app.auth2.AuthPreferences
import app.auth2.FileStorage
import app.auth2.SessionManager
import app.concurrent.EvaluationHost
import app.concurrent.IdGenerator
import app.concurrent.ResultViewModel
import app.data.local.AppUserRepository
import app.data.local.AutomatismRepository
import app.data.local.ListRepository
import app.data.local.RoomStructureLocalSource
import app.data.local.SubmissionsViewRoomSource
import app.data.repository.AutomatismRepository as AutomatismStore
import app.error.ElvotiaError
import app.moment.ZonedMoment
import app.structure.CachingSubmissionRepository
import app.structure.StructureRepository
import app.submission.RelationLoader
import app.submission.SubmissionCreator
import app.submission.SubmissionLoader
import app.submission.derived.DerivedInfoBuilder
import app.submission.filter.SubmissionItemValues
import app.submission.local.RoomSubmissionSource
import com.elvotia.air.core.definitions.remote.AtlantisDan
import com.elvotia.air.core.definitions.remote.AtlantisPayload
import com.elvotia.air.core.definitions.remote.AtlantisServersRemoteSource
import com.elvotia.air.core.definitions.remote.StructureRemoteSource
import com.elvotia.air.core.definitions.remote.SubmissionRemoteSource
import com.elvotia.air.core.entities.*
import com.elvotia.air.core.entities.filters.SubmissionFilterCriteria
import com.elvotia.air.core.entities.filters.SubmissionFilterFieldCriteriaField
import com.elvotia.air.core.entities.filters.SubmissionFilterMetadataCriteriaMetadata
import com.elvotia.air.core.entities.filters.SubmissionFilterMetadataCriteriaValue
import com.elvotia.air.core.entities.filters.SubmissionFilterMetadataOperator
import com.elvotia.air.core.entities.filters.SubmissionFilterMetadataType
import com.elvotia.air.core.entities.torveria.AutomatismListener
import com.elvotia.air.core.entities.torveria.errors.CreateRelatedSubmissionsError
import com.elvotia.air.core.entities.torveria.errors.DeleteSubmissionsError
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import search.GetCompleteSubmissionSearchUseCase
import serialization.BooleanFormatter
import serialization.Localizer
import serialization.LogSink
import storage.FileCache
import storage.StorageType
import submissions.derivedinfo.SubmissionSourceResolver
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import com.elvotia.air.v2.TestScreens.waitFor

/** Each automatism action, run by AutomatismRunner from its trigger over the Room stores. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class AutomatismRunnerTest {

    /**
     * Every database and repository below is created per test instance, so each test starts from
     * empty tables.
     */
    private val app = RuntimeEnvironment.getApplication()
    private val structures = StructuresDatabase.createDbForTest(app)
    private val local = RoomSubmissionSource(ValuesDatabase.createDbForTest(app))
    private val structureLocal = RoomStructureLocalSource(structures)
    /**
     * Only the local structure source is real. The remote, file storage and automatism store
     * arguments are stubs that the tests must not reach.
     */
    private val structureRepository = StructureRepository(unused<StructureRemoteSource>(), structureLocal, unused<FileStorage>(), unused<AutomatismStore>())
    /**
     * A real FileCache fills the first file slot, and the other two are stubs.
     */
    private val repo = CachingSubmissionRepository(unused<SubmissionRemoteSource>(), local, structureRepository,
        FileCache(app, "attachments", StorageType.INTERNAL), unused(), unused())
    private val derived = DerivedInfoBuilder(structureRepository, repo, AppUserRepository(structures, SessionManager(unused<AuthPreferences>())),
        BooleanFormatter { it.toString() }, unused(), Localizer { template, _ -> template }, unused(), ListRepository(structures))
    /**
     * The session user's elvotiaId is 5, the same userId every stored submission carries.
     */
    private val userSession = SessionManager(unused<AuthPreferences>()).apply {
        updateSessionUser(SessionUser(uuid = "u", elvotiaId = 5, platformUrl = "http://127.0.0.1",
            credentials = SessionUserCredentials("ann"), token = Token("a", "r", 0, ZonedMoment.now())))
    }
    /**
     * The creator's generator increments this counter, so submissions it creates are named NEW1,
     * NEW2 and so on, in creation order within a test.
     */
    private var next = 0
    private val loader = SubmissionLoader(repo, structureRepository, GetCompleteSubmissionSearchUseCase(unused(), local), ResultViewModel())
    private val creator = SubmissionCreator(repo, structureRepository, object : IdGenerator { override fun generateId() = "NEW${++next}" },
        AppUserRepository(structures, userSession), loader)
    private val logged = mutableListOf<String>()
    /**
     * The fake Atlantis source appends each post's dan here and always returns success.
     */
    private val posted = mutableListOf<String>()
    /**
     * Records every log call as its type and value joined by a space. The timestamp argument is
     * ignored.
     */
    private val logSink = object : LogSink {
        override fun getDbName() = "log"
        override fun log(type: String, value: String, format: ZonedMoment?) { logged += "$type $value" }
    }
    private val automatisms = AutomatismRepository(structures)
    private val views = SubmissionsViewRoomSource(structures)
    /**
     * The runner is built with only the stores and the log sink. Action handlers are registered in
     * Koin in the init block below.
     */
    private val runner = AutomatismRunner(automatisms, local, views, logSink, app)

    /**
     * The runner is a property, created before this block runs. Koin only has to be started before
     * a trigger fires, which happens inside the test bodies.
     */
    init {
        startKoin {
            modules(module {
                // The creator registered here is the same instance whose counter produces the NEW
                // ids.
                single { ModifyFieldActionHandler(structureLocal, local, SubmissionItemValues()) }
                single { RelatedSubmissionsCreator(structureLocal, local, creator, RelationLoader(structureRepository, repo), loader, SubmissionItemValues(), derived) }
                single { DeleteSubmissionsAutomatismUseCase(local, derived, structureRepository, repo, logSink, SubmissionSourceResolver()) }
                single { creator }
                // The Room submission source is also bound as the repository.SubmissionRepository
                // interface.
                single<repository.SubmissionRepository> { local }
                single<AtlantisServersRemoteSource> {
                    object : AtlantisServersRemoteSource {
                        override suspend fun postToAtlantis(dan: AtlantisDan, payload: AtlantisPayload): Result<Unit> {
                            posted += dan.toString(); return Result.success(Unit)
                        }
                    }
                }
            })
        }
    }

    /**
     * Stops the global Koin context so the next instance's init can start a new one.
     */
    @After
    fun tearDown() = stopKoin()

    private val now = ZonedMoment.parse("2024-05-02T10:00:00Z")
    /**
     * Two constant rights granted and one denied. Every field built by field() carries them.
     */
    private val rights = AccessRights(AccessRightsItemConstant(true), AccessRightsItemConstant(true), AccessRightsItemConstant(false))
    /**
     * A multiple relation field pointing at structure 43. It is stored as structure 42's "rooms"
     * field and also used to look relation items back up.
     */
    private val rooms = StructureFieldType.RelationField(add = true, edit = true, grid = false, select = true, multiple = true,
        countable = false, structureIds = listOf(43), positioningSupport = false, scan = emptyList())
    /**
     * Every field is at version 1 and position 0 and is searchable. Only the structure, name,
     * typed kind and type string vary.
     */
    private fun field(structureId: Long, name: String, typed: StructureFieldType, type: String) =
        StructureField(structureId = structureId, structureVersion = 1, name = name, label = name, position = 0,
            preFillable = false, searchable = true, accessRights = rights, type = type, typedField = typed)

    /**
     * Stores structures 42 and 43, named S42 and S43. 42 gets title, status and rooms fields, and
     * 43 gets only title.
     */
    private suspend fun storeStructures() {
        for (id in listOf(42L, 43L)) structures.structureDao.insertOrUpdate(Structure(createdAt = now, updatedAt = now, structureId = id,
            version = 1, name = "S$id", usingSeparator = false, layout = Layout(pages = emptyList(), fields = emptyList()), settings = StructureSettings()))
        structures.structureFieldDao.insertOrUpdate(listOf(
            field(42, "title", StructureFieldType.StringField(), "string"), field(42, "status", StructureFieldType.StringField(), "string"),
            field(42, "rooms", rooms, "relation"), field(43, "title", StructureFieldType.StringField(), "string")))
    }

    /**
     * Each submission is a draft of user 5 with a title item equal to its own id. Until an action
     * changes it, title("P") is "P".
     */
    private suspend fun storeSubmission(id: String, structureId: Long = 42, source: SubmissionSource? = null) {
        local.saveSubmission(Submission(createdAt = now, updatedAt = now, submissionId = id, structureId = structureId, structureVersion = 1,
            userId = 5, status = SubmissionStatus.DRAFT, source = source))
        local.saveItems(listOf(SubmissionItemString(submissionId = id, fieldName = "title", value = id)))
    }

    /**
     * Defaults to structure 42 and priority 1 with no condition. Passing structureId = null saves
     * an automatism not tied to a structure.
     */
    private suspend fun automatism(id: String, trigger: AutomatismTriggerType, action: AutomatismActionType, actionParams: Map<String, Any>,
                                   triggerParams: Map<String, Any> = emptyMap(), condition: String? = null, structureId: Long? = 42) =
        automatisms.save(Automatism(actionId = id, name = id, triggerType = trigger, triggerParams = triggerParams, actionType = action,
            actionParams = actionParams, conditionId = condition, structureId = structureId, updatedAt = now, priority = 1))

    /**
     * Condition ids map to fixed answers: "open" is met and "closed" is not. getValue throws
     * NoSuchElementException for any other condition id.
     */
    private val host = object : EvaluationHost {
        override fun getConditionValues() = mapOf("open" to true, "closed" to false)
        override fun isConditionMet(fieldName: String) = getConditionValues().getValue(fieldName)
    }

    /**
     * Reads the title item of a submission and returns null when no title item exists.
     */
    private fun title(id: String) = runBlocking { (local.findItem(id, "title", FieldType.string) as SubmissionItemString?)?.value }

    /**
     * a1 runs because "open" is met and sets status to "done". a2 targets title, but its "closed"
     * condition is not met. a3 also targets title, but is denied for the "archive" trigger that
     * fires it. The title staying "P" shows that neither a2 nor a3 ran.
     */
    @Test
    fun openingModifiesAFieldWhenItsConditionHoldsAndNotForADeniedTrigger() = runBlocking {
        storeStructures(); storeSubmission("P")
        local.saveItems(listOf(SubmissionItemString(submissionId = "P", fieldName = "status", value = "open")))
        automatism("a1", AutomatismTriggerType.SUBMISSION_OPENED, AutomatismActionType.MODIFY_FIELD,
            mapOf("field_name" to "status", "value" to "done"), condition = "open")
        automatism("a2", AutomatismTriggerType.SUBMISSION_OPENED, AutomatismActionType.MODIFY_FIELD,
            mapOf("field_name" to "title", "value" to "never"), condition = "closed")
        automatism("a3", AutomatismTriggerType.SUBMISSION_VALIDATED, AutomatismActionType.MODIFY_FIELD,
            mapOf("field_name" to "title", "value" to "denied"), triggerParams = mapOf("denied_triggers" to listOf("archive")))

        // The editor triggers "opened" with no trigger id.
        runner.trigger(AutomatismTriggerType.SUBMISSION_OPENED, "P", host)
        // The trigger id "archive" is listed in a3's denied_triggers.
        runner.trigger(AutomatismTriggerType.SUBMISSION_VALIDATED, "P", host, triggerIds = listOf("archive"))

        assertEquals("done", (local.findItem("P", "status", FieldType.string) as SubmissionItemString).value)
        assertEquals("P", title("P"))
    }

    /**
     * The task form takes a list of field and value pairs. With a single entry, the title of P
     * becomes "Checked".
     */
    @Test
    fun taskFormOfModifyFieldSetsTheFirstListedField() = runBlocking {
        storeStructures(); storeSubmission("P")
        automatism("a1", AutomatismTriggerType.SUBMISSION_VALIDATED, AutomatismActionType.MODIFY_FIELD_FOR_TASKS,
            mapOf("fields" to listOf(mapOf("field_name" to "title", "value" to "Checked"))))

        // The trigger ids are passed by name. Here the automatism's trigger params are empty.
        runner.trigger(AutomatismTriggerType.SUBMISSION_VALIDATED, "P", host, triggerIds = listOf("done"))

        assertEquals("Checked", title("P"))
    }

    /**
     * P starts with an empty "rooms" relation. Creation of P creates two structure 43 submissions,
     * NEW1 titled "Kitchen" and NEW2 titled "Bath", and stores them in P's relation in that order.
     */
    @Test
    fun createsRelatedSubmissionsAndLinksThem() = runBlocking {
        storeStructures(); storeSubmission("P")
        local.saveSubmissionItem(SubmissionItemRelation(submissionId = "P", fieldName = "rooms"))
        automatism("a1", AutomatismTriggerType.SUBMISSION_CREATED, AutomatismActionType.CREATE_RELATED_SUBS,
            mapOf("field_name" to "rooms", "submissions_to_create" to listOf(
                mapOf("structure_id" to 43L, "items" to mapOf("title" to "Kitchen")),
                mapOf("structure_id" to 43L, "items" to mapOf("title" to "Bath")))),
            triggerParams = mapOf("field_name" to "rooms"))
        // The listener fails the test on any error and records the relation item passed when the
        // automatism ends.
        val ended = mutableListOf<SubmissionItemRelation>()
        val listener = object : AutomatismListener.CreateRelatedSubmissionsListener {
            override fun onAutomatismStart() {}
            override fun onAutomatismEnd(relationItem: SubmissionItemRelation) { ended += relationItem }
            override fun onCreateRelatedSubmissionError(error: CreateRelatedSubmissionsError) = fail(error.name)
            override fun onAutomatismError(elvotiaError: ElvotiaError) = fail(elvotiaError.toString())
        }

        // The fifth positional argument is the trigger id list, carrying "rooms", the field named
        // in the automatism's trigger params.
        runner.trigger(AutomatismTriggerType.SUBMISSION_CREATED, "P", host, listener, listOf("rooms"))

        val relation = local.findRelationItem("P", field(42, "rooms", rooms, "relation")) as SubmissionItemRelation
        assertEquals(listOf("NEW1", "NEW2"), relation.value.map { it.submissionId })
        assertEquals(listOf("Kitchen", "Bath"), listOf(title("NEW1"), title("NEW2")))
        // Exactly one end callback arrives, and its relation item equals the one stored for P.
        assertEquals(relation, ended.single())
        // The relation index is rebuilt with the saved relation.
        assertEquals(setOf("NEW1", "NEW2"), local.getChildren("P").getValue("rooms").map { it.submissionId }.toSet())
    }

    /**
     * P's rooms relation holds C and T. A global delete automatism with an empty filter runs on
     * sync-finished, with no structure attached. C is removed, P and T stay, and P's relation is
     * left holding only T.
     */
    @Test
    fun deletesMatchingChildrenWhoseParentIsInTheMatch() = runBlocking {
        storeStructures(); storeSubmission("P"); storeSubmission("C"); storeSubmission("T", source = SubmissionSource.ASSIGNATION)
        // The relation item is saved directly, and P's relation cache is cleared before the
        // automatism is saved.
        local.saveSubmissionItem(SubmissionItemRelation(submissionId = "P", fieldName = "rooms",
            value = listOf(SubmissionItemRelationValue(submissionId = "C"), SubmissionItemRelationValue(submissionId = "T"))))
        local.clearRelationCache("P")
        // The filter is given as raw maps, with empty criteria and composition lists.
        automatism("a1", AutomatismTriggerType.SYNC_FINISHED, AutomatismActionType.DELETE_SUBMISSIONS,
            mapOf("context" to "GLOBAL", "submission_filter" to mapOf("criteria" to emptyList<Any>(), "composition" to emptyList<Any>())),
            structureId = null)
        // Counts end callbacks, and the listener fails the test on any error.
        var ends = 0
        val listener = object : AutomatismListener.DeleteSubmissionsListener {
            override fun onAutomatismStart() {}
            override fun onAutomatismEnd() { ends++ }
            override fun onDeleteSubmissionsError(error: DeleteSubmissionsError) = fail(error.name)
            override fun onAutomatismError(elvotiaError: ElvotiaError) = fail(elvotiaError.toString())
        }

        // dispatchTrigger fires the sync-finished trigger with no submission id, only the
        // listener.
        runner.dispatchTrigger(AutomatismTriggerType.SYNC_FINISHED, listener)

        // C goes (its parent matched too); P has no parent in the match, T was assigned by the server: both stay.
        assertEquals(listOf("P", "T"), local.getAllSubmissions().map { it.submissionId }.sorted())
        // C is deleted and leaves P's relation, which now holds only T.
        assertEquals(listOf("T"), (local.findRelationItem("P", field(42, "rooms", rooms, "relation")) as SubmissionItemRelation)
            .value.map { it.submissionId })
        // One automatism ran, so the end callback fires exactly once.
        assertEquals(1, ends)
    }

    /**
     * P and D are structure 42, and C is structure 43. P's relation holds C and D. The metadata
     * criterion STRUCTURE_ID equal to 42 matches P and D. D goes because its parent P is also
     * matched. P has no parent in the match, and C does not match.
     */
    @Test
    fun deletesWithAMetadataCriterionInTheFilter() = runBlocking {
        storeStructures(); storeSubmission("P"); storeSubmission("C", structureId = 43); storeSubmission("D")
        local.saveSubmissionItem(SubmissionItemRelation(submissionId = "P", fieldName = "rooms",
            value = listOf(SubmissionItemRelationValue(submissionId = "C"), SubmissionItemRelationValue(submissionId = "D"))))
        local.clearRelationCache("P")
        // The criterion and its composition are plain maps: a root AND referencing criterion c1 by
        // uuid.
        val criterion = mapOf("uuid" to "c1", "metadata" to mapOf("name" to "STRUCTURE_ID", "operator" to "IS_EQUAL_TO", "value" to 42L))
        val root = mapOf("uuid" to "root", "operator" to "AND", "identifiers" to listOf(mapOf("type" to "CRITERIA", "uuid" to "c1")))
        automatism("a1", AutomatismTriggerType.SYNC_FINISHED, AutomatismActionType.DELETE_SUBMISSIONS,
            mapOf("context" to "GLOBAL", "submission_filter" to mapOf("criteria" to listOf(criterion), "composition" to listOf(root))),
            structureId = null)
        // The listener collects delete errors, and none may be reported.
        val errors = mutableListOf<DeleteSubmissionsError>()
        val listener = collectingErrors(errors)

        runner.dispatchTrigger(AutomatismTriggerType.SYNC_FINISHED, listener)

        // Structure 42 matches P and D: D (its parent matched too) goes, C of structure 43 stays.
        assertEquals(emptyList<DeleteSubmissionsError>(), errors)
        assertEquals(listOf("C", "P"), local.getAllSubmissions().map { it.submissionId }.sorted())
    }

    /**
     * With the CURRENT_SUBMISSION context and an empty filter, validating P deletes its child C
     * and empties its relation. X also matches but is not in P's tree, so it stays.
     */
    @Test
    fun validationDeletesOnlyTheMatchesInTheSubmissionsTree() = runBlocking {
        storeStructures(); storeSubmission("P"); storeSubmission("C"); storeSubmission("X")
        local.saveSubmissionItem(SubmissionItemRelation(submissionId = "P", fieldName = "rooms",
            value = listOf(SubmissionItemRelationValue(submissionId = "C"))))
        local.clearRelationCache("P")
        val filter = mapOf("criteria" to emptyList<Any>(), "composition" to emptyList<Any>())
        automatism("a1", AutomatismTriggerType.SUBMISSION_VALIDATED, AutomatismActionType.DELETE_SUBMISSIONS,
            mapOf("context" to "CURRENT_SUBMISSION", "submission_filter" to filter))
        val errors = mutableListOf<DeleteSubmissionsError>()
        val listener = collectingErrors(errors)

        // The trigger passes P as the current submission and the host for condition checks.
        runner.trigger(AutomatismTriggerType.SUBMISSION_VALIDATED, "P", host, listener)

        // C (P's child, its parent in the match) goes and leaves P's relation; X matches but is outside P's tree.
        val left = local.getAllSubmissions().map { it.submissionId }
        assertTrue("X" in left && "C" !in left)
        assertEquals(emptyList<String>(), (local.findRelationItem("P", field(42, "rooms", rooms, "relation")) as SubmissionItemRelation)
            .value.map { it.submissionId })
        assertEquals(emptyList<DeleteSubmissionsError>(), errors)
    }

    /**
     * Three structure 42 submissions hold the status values null, "" and "open". IS_NULL finds
     * only the null one and IS_EMPTY only the empty string. Neither operator matches the other's
     * case, and neither matches "open".
     */
    @Test
    fun theSubmissionFilterFindsNullAndEmptyFieldValues() = runBlocking {
        storeStructures(); storeSubmission("N"); storeSubmission("E"); storeSubmission("O")
        local.saveItems(listOf(SubmissionItemString(submissionId = "N", fieldName = "status", value = null),
            SubmissionItemString(submissionId = "E", fieldName = "status", value = ""), SubmissionItemString(submissionId = "O", fieldName = "status", value = "open")))
        // Builds a one-criterion filter on the status field, with a null compared value, under a
        // single root AND. The !! fails the test if findSubmissions returns null.
        suspend fun matches(operator: SubmissionFilterFieldOperator) = local.findSubmissions(DeepSubmissionFilter(
            listOf(SubmissionFilterCriteria.SubmissionFilterFieldCriteria("c1", SubmissionFilterFieldCriteriaField("status", FieldType.string, operator, null))),
            listOf(SubmissionFilterCompositionComponent.And("root", listOf(SubmissionFilterComponentIdentifier.Criteria("c1"))))))!!.map { it.submissionId }

        assertEquals(listOf("N"), matches(SubmissionFilterFieldOperator.IS_NULL))
        assertEquals(listOf("E"), matches(SubmissionFilterFieldOperator.IS_EMPTY))
    }

    /**
     * A is structure 42 and B is structure 43. The root ANDs references a and b. a leads through c
     * to is42, and b holds not43. A passes both checks: 42 equals 42 and differs from 43. B fails
     * is42. If the two values were swapped, A would be tested for equality with 43 and drop out.
     * The single result "A" shows each value went with its own criterion.
     */
    @Test
    fun aNestedFilterBindsEachValueToItsOwnCriterion() = runBlocking {
        storeStructures(); storeSubmission("A"); storeSubmission("B", structureId = 43)
        val a = "6b1f0c2e-0000-4000-8000-00000000000a"; val b = "6b1f0c2e-0000-4000-8000-00000000000b"; val c = "6b1f0c2e-0000-4000-8000-00000000000c"
        fun structureId(uuid: String, operator: SubmissionFilterMetadataOperator, id: Long) = SubmissionFilterCriteria.SubmissionFilterMetadataCriteria(uuid,
            SubmissionFilterMetadataCriteriaMetadata(SubmissionFilterMetadataType.STRUCTURE_ID, operator, SubmissionFilterMetadataCriteriaValue.ValueLong(id)))
        // The root reads (a) AND (b), and a reads (c): the SQL holds c's criterion before b's.
        val filter = DeepSubmissionFilter(
            listOf(structureId("is42", SubmissionFilterMetadataOperator.IsEqualTo, 42), structureId("not43", SubmissionFilterMetadataOperator.IsNotEqualTo, 43)),
            listOf(SubmissionFilterCompositionComponent.And("root", listOf(SubmissionFilterComponentIdentifier.Reference(a), SubmissionFilterComponentIdentifier.Reference(b))),
                SubmissionFilterCompositionComponent.And(a, listOf(SubmissionFilterComponentIdentifier.Reference(c))),
                SubmissionFilterCompositionComponent.And(b, listOf(SubmissionFilterComponentIdentifier.Criteria("not43"))),
                SubmissionFilterCompositionComponent.And(c, listOf(SubmissionFilterComponentIdentifier.Criteria("is42")))))

        assertEquals(listOf("A"), local.findSubmissions(filter)!!.map { it.submissionId })
    }

    /**
     * Implements both the global and the contextual NFC listener interfaces. It records created
     * submissions with their tag-to-validate flag, opened view ids, submissions sent to upload and
     * finish, and every NFC or automatism error.
     */
    private open inner class NfcListener : AutomatismListener.GlobalNfcAutomatismListener, AutomatismListener.ContextualNfcAutomatismListener {
        val created = mutableListOf<Pair<Submission, Boolean>>()
        val opened = mutableListOf<String>()
        val finished = mutableListOf<String>()
        val errors = mutableListOf<ElvotiaError>()
        /**
         * Counted down on the first created submission, so a test can wait for creation that
         * completes after the trigger call returns.
         */
        val done = CountDownLatch(1)
        override fun onSubmissionCreated(createdSubmission: Submission, shouldScanNfcToValidate: Boolean) {
            created += createdSubmission to shouldScanNfcToValidate; done.countDown()
        }
        override fun onNfcError(elvotiaError: ElvotiaError) { errors += elvotiaError }
        override fun onAutomatismError(elvotiaError: ElvotiaError) { errors += elvotiaError }
        override fun openSubmissionsView(view: SubmissionsView) { opened += view.id }
        override fun startUploadAndFinish(submissionId: String) { finished += submissionId }
    }

    /**
     * View v1 is saved, and three NFC automatisms share tag T1 in a global context for structure
     * 42. a1 creates a submission titled "Pump 3" and a2 opens v1. a3 names a view id that was
     * never saved, and the listener ends with one created submission, v1 opened and one error.
     */
    @Test
    fun nfcTagCreatesASubmissionAndOpensAView() = runBlocking {
        storeStructures()
        views.save(SubmissionsView(id = "v1", name = "Pumps", viewMode = DisplayOption.LIST, options = null, filters = emptyList()))
        val global = mapOf("tag_id" to "T1", "context" to mapOf("type" to "GLOBAL", "structure_id" to 42L))
        automatism("a1", AutomatismTriggerType.NFC, AutomatismActionType.CREATE_SUBMISSION,
            mapOf("submission_to_create" to mapOf("items" to mapOf("title" to "Pump 3"))), global)
        automatism("a2", AutomatismTriggerType.NFC, AutomatismActionType.OPEN_SUBMISSIONS_VIEW, mapOf("view_id" to "v1"), global)
        automatism("a3", AutomatismTriggerType.NFC, AutomatismActionType.OPEN_SUBMISSIONS_VIEW, mapOf("view_id" to "gone"), global)
        val listener = NfcListener()

        // The NFC data pairs the tag id T1 with an empty JSON object as its payload.
        runner.dispatchTrigger(AutomatismTriggerType.NFC, listener, NFCDataModel(NFCModel(tagId = "T1"), "{}"))

        assertEquals("Pump 3", title(listener.created.single().first.submissionId))
        assertEquals(listOf("v1"), listener.opened)
        assertEquals(1, listener.errors.size)
    }

    /**
     * A validate action with empty params, fired by NFC on P, calls the listener's
     * startUploadAndFinish with P.
     */
    @Test
    fun validateActionFinishesTheSubmission() = runBlocking {
        storeStructures(); storeSubmission("P")
        automatism("a1", AutomatismTriggerType.NFC, AutomatismActionType.VALIDATE_SUBMISSION, emptyMap())
        val listener = NfcListener()

        // The trigger ids are passed positionally, after the listener.
        runner.trigger(AutomatismTriggerType.NFC, "P", host, listener, listOf("nfc"))

        assertEquals(listOf("P"), listener.finished)
    }

    /**
     * a1 validates with priority 1, and a2 modifies the title with priority 2, on the same
     * trigger. Triggered without a listener, the title still becomes "Checked", which shows a2 ran
     * after a1.
     */
    @Test
    fun aValidateActionWithNoListenerLetsTheNextAutomatismRun() = runBlocking {
        storeStructures(); storeSubmission("P")
        automatism("a1", AutomatismTriggerType.SUBMISSION_VALIDATED, AutomatismActionType.VALIDATE_SUBMISSION, emptyMap())
        automatisms.save(Automatism(actionId = "a2", name = "a2", triggerType = AutomatismTriggerType.SUBMISSION_VALIDATED, triggerParams = emptyMap(),
            actionType = AutomatismActionType.MODIFY_FIELD, actionParams = mapOf("field_name" to "title", "value" to "Checked"),
            conditionId = null, structureId = 42, updatedAt = now, priority = 2))

        // The sync's validation trigger passes no listener (SubmissionSynchronizer).
        runner.trigger(AutomatismTriggerType.SUBMISSION_VALIDATED, "P", host)

        assertEquals("Checked", title("P"))
    }

    /**
     * No automatism is saved. The tag OLD carries a legacy JSON payload asking to create a
     * structure 42 submission titled "Boiler", with the RequireTagToSubmit option.
     */
    @Test
    fun legacyNfcPayloadCreatesASubmissionFromTheTag() = runBlocking {
        storeStructures()
        val listener = NfcListener()
        val payload = """{"tag_id":"OLD","actions":["CreateSubmission"],"options":["RequireTagToSubmit"],
            "submission":{"structure_id":42,"items":{"title":"Boiler"}}}"""

        runner.dispatchTrigger(AutomatismTriggerType.NFC, listener, NFCDataModel(NFCModel(tagId = "OLD"), payload))

        // Creation completes after dispatch returns, so the test waits on the latch up to the
        // shared wait limit. A timeout fails the test.
        assertTrue(listener.done.await(com.elvotia.air.v2.TestScreens.waitLimit.toMillis(), TimeUnit.MILLISECONDS))
        val (submission, requireTag) = listener.created.single()
        assertEquals("Boiler", title(submission.submissionId))
        // RequireTagToSubmit in the payload's options arrives as the true flag on the created
        // submission.
        assertTrue(requireTag)
        // The fake Atlantis source recorded exactly one post.
        assertEquals(listOf("com.elvotia.air.trigger.nfc.model"), posted)
    }

    /**
     * No automatism exists for tag OLD, and P is the open submission. The FillFields payload sets
     * title to "Pump 7" and also names "ghost", which structure 42 does not have. The title is
     * written, and one error arrives, later than the trigger call.
     */
    @Test
    fun legacyNfcPayloadFillsTheOpenSubmissionAndReportsUnknownFields() = runBlocking {
        storeStructures(); storeSubmission("P")
        val listener = NfcListener()
        val payload = """{"tag_id":"OLD","actions":["FillFields"],"submission":{"structure_id":42,"items":{"title":"Pump 7","ghost":"x"}}}"""

        // No automatism for the tag: the payload is read as a legacy tag on the open submission.
        runner.trigger(AutomatismTriggerType.NFC, "P", host, listener, nfcDataModel = NFCDataModel(NFCModel(tagId = "OLD"), payload))

        // The error is reported asynchronously, so the test polls until at least one arrives
        // before counting.
        waitFor("the legacy tag's error") { listener.errors.isNotEmpty() }
        assertEquals("Pump 7", title("P"))
        assertEquals(1, listener.errors.size)
    }

    /**
     * Builds a delete listener that collects delete errors into the given list. It ignores start
     * and end, and fails the test on any general automatism error.
     */
    private fun collectingErrors(errors: MutableList<DeleteSubmissionsError>) = object : AutomatismListener.DeleteSubmissionsListener {
        override fun onAutomatismStart() {}
        override fun onAutomatismEnd() {}
        override fun onDeleteSubmissionsError(error: DeleteSubmissionsError) { errors += error }
        override fun onAutomatismError(elvotiaError: ElvotiaError) = fail(elvotiaError.toString())
    }
}
