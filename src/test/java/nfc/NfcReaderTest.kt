/*
 * Robolectric tests that deliver NFC tag intents to EditorActivity or HomeActivity and check the
 * outcome: a stored item value, a started editor, a snackbar error or a telemetry post received by
 * a ReplacementServer. workOrder signs in, stores structure 5 with a string field "title", and
 * saves a MODIFY_FIELD automatism for it. scan opens the editor and waits for its evaluator before
 * sending the tag. scanOnHome saves a custom app with a home screen, opens HomeActivity through
 * its deep link and then sends the tag. stop lets the main looper run on and stops Koin.
 */
package nfc

import android.content.Intent
import android.nfc.NdefMessage
import android.nfc.NdefRecord
import android.nfc.NfcAdapter
import android.os.Looper
import android.os.Parcelable
import android.net.Uri
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import app.structure.CachingSubmissionRepository
import com.elvotia.air.api.ATLANTIS_URL_PROPERTY
import com.elvotia.air.base.HomeActivity
import com.fasterxml.jackson.databind.ObjectMapper
import replacement.server.ReplacementServer
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.CustomAppData
import com.elvotia.air.core.entities.CustomAppScreen
import com.elvotia.air.core.entities.CustomAppScreenLayout
import com.elvotia.air.core.entities.CustomAppScreenPage
import editor.EditorFragment
import com.elvotia.air.core.entities.FieldType
import repository.CustomAppRepository
import app.data.local.AutomatismRepository
import app.navigation.NavigationIntentsKt
import com.elvotia.air.core.entities.Automatism
import com.elvotia.air.core.entities.AutomatismActionType
import com.elvotia.air.core.entities.AutomatismTriggerType
import com.elvotia.air.core.entities.StructureFieldType
import com.elvotia.air.core.entities.SubmissionItemString
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.TestScreens.field
import com.elvotia.air.v2.TestScreens.now
import com.elvotia.air.v2.TestScreens.signIn
import com.elvotia.air.v2.TestScreens.storeStructure
import com.elvotia.air.v2.TestScreens.storedItem
import com.elvotia.air.v2.TestScreens.waitFor
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A tag scanned while the editor is open: the system's NDEF intent reaches EditorActivity.onNewIntent and NfcReader runs the structure's NFC automatism on the open submission. */
@RunWith(AppTestRunner::class)
class NfcReaderTest {
    @Before
    fun workOrder() {
        signIn()
        storeStructure(listOf(field("title", 0, "string", StructureFieldType.StringField())))
        runBlocking {
            // The automatism a1 has no trigger params and no condition, and it sets title to "Pump
            // 3".
            AutomatismRepository(GlobalContext.get().get<StructuresDatabase>()).save(Automatism(actionId = "a1", name = "a1",
                triggerType = AutomatismTriggerType.NFC, actionType = AutomatismActionType.MODIFY_FIELD,
                actionParams = mapOf("field_name" to "title", "value" to "Pump 3"), conditionId = null, structureId = 5L, updatedAt = now, priority = 1))
        }
    }

    @After
    fun stop() {
        // NfcReader reads at most one tag in 5 s: the next test starts past that.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Stopping the Koin context reached through GlobalContext lets the next test start its
        // own.
        stopKoin()
    }

    /**
     * Builds the intent the system sends for a discovered tag: one NDEF message holding one
     * English text record.
     */
    private fun tag(text: String) = Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
        .putExtra(NfcAdapter.EXTRA_NDEF_MESSAGES, arrayOf<Parcelable>(NdefMessage(NdefRecord.createTextRecord("en", text))))

    private fun scan(text: String): EditorActivity {
        // setup() takes the editor through its lifecycle to resumed, and visible() attaches its
        // window, so views such as the snackbar can be found.
        val editor = Robolectric.buildActivity(EditorActivity::class.java, NavigationIntentsKt.createNewIntent("New", 5L)).setup().visible()
        // onNewIntent hands the tag to the first fragment with its rules' evaluator, set once the submission is loaded.
        waitFor("the editor") { (editor.get().supportFragmentManager.fragments.firstOrNull() as? EditorFragment)
            ?.let { runCatching { it.listViewModel.getEvaluator() }.isSuccess } == true }
        // newIntent reaches the already running activity's onNewIntent instead of creating a new
        // one.
        editor.newIntent(tag(text))
        return editor.get()
    }

    private fun scanOnHome(text: String) = runBlocking {
        GlobalContext.get().get<CustomAppRepository>().save(CustomApp(serverId = 1L, createdAt = now, updatedAt = now, name = "Field visits",
            data = CustomAppData(groups = emptyList(), labelOverlay = false, menus = emptyList(), screens = listOf(CustomAppScreen(customAppId = 1L,
                name = "home", pages = listOf(CustomAppScreenPage("home", mapOf("en" to "Home"), false, emptyList(), CustomAppScreenLayout("1x0", true, false, emptyList()))))))))
    }.let { Robolectric.buildActivity(HomeActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse("example-app://app/home"))).setup().apply { newIntent(tag(text)) } }

    @Test
    fun aScannedTagRunsTheNfcAutomatismOnTheOpenSubmission() {
        // The tag's JSON carries tag_id T1.
        val activity = scan("""{"tag_id":"T1"}""")
        // The automatism writes the item asynchronously, so the test polls the stored value
        // instead of reading it once.
        waitFor("the tag's value") { (storedItem(activity, "title") as? SubmissionItemString)?.value == "Pump 3" }
    }

    /** On home (no open submission) the tag's GLOBAL automatism creates a submission, which opens in its editor. */
    @Test
    fun aTagScannedOnHomeCreatesTheTagsSubmission() {
        // A device with NFC.
        shadowOf(org.robolectric.RuntimeEnvironment.getApplication().packageManager).setSystemFeature(android.content.pm.PackageManager.FEATURE_NFC, true)
        // g1 creates a submission of structure 5 with title "Pump 3". Its trigger params name tag
        // T1 and a GLOBAL context.
        runBlocking {
            AutomatismRepository(GlobalContext.get().get<StructuresDatabase>()).save(Automatism(actionId = "g1", name = "g1",
                triggerType = AutomatismTriggerType.NFC, actionType = AutomatismActionType.CREATE_SUBMISSION,
                triggerParams = mapOf("tag_id" to "T1", "context" to mapOf("type" to "GLOBAL", "structure_id" to 5L)),
                actionParams = mapOf("submission_to_create" to mapOf("items" to mapOf("title" to "Pump 3"))), conditionId = null,
                structureId = 5L, updatedAt = now, priority = 1))
        }
        // On home no submission is open, so only a GLOBAL automatism has one to act on.
        val home = scanOnHome("""{"tag_id":"T1"}""")
        // The system hands text tags to home (its manifest filter), and to the home shown first (its foreground dispatch).
        val app = home.get().application
        // Exactly one activity in the package must handle text/plain NDEF intents, and it must be
        // HomeActivity.
        assertEquals(HomeActivity::class.java.name, app.packageManager.queryIntentActivities(Intent(NfcAdapter.ACTION_NDEF_DISCOVERED)
            .setType("text/plain").setPackage(app.packageName), 0).single().activityInfo.name)
        // The shadow adapter's enabled activity is the one with foreground dispatch, which must be
        // this home instance.
        assertEquals(home.get(), shadowOf(NfcAdapter.getDefaultAdapter(app)).enabledActivity)

        var open: Intent? = null
        // Home may start other screens first (its start-up): the editor is the one given a submission.
        waitFor("the created submission's editor") {
            // Drains the started activities until one carries SUBMISSION_ID_EXTRA;
            // generateSequence ends at the first null, so the wait retries.
            generateSequence { shadowOf(home.get()).nextStartedActivity }.firstOrNull { it.hasExtra("SUBMISSION_ID_EXTRA") }?.also { open = it } != null }
        val id = open!!.getStringExtra("SUBMISSION_ID_EXTRA")!!
        // Reads the created submission's title through the caching repository's delegate.
        val title = runBlocking { GlobalContext.get().get<CachingSubmissionRepository>().delegate.findItem(id, "title", FieldType.string) }
        assertEquals("Pump 3", (title as SubmissionItemString).value)
        (home.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED
    }

    @Test
    fun aTagThatIsNotJsonIsReportedAndRunsNothing() {
        // Plain text is not JSON, so the payload cannot be deserialized.
        val activity = scan("Pump 3")
        // The lookup is a lambda because the snackbar view only exists after the error is shown.
        val snackbar = { activity.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_text) }
        waitFor("the NFC error") {
            // Each poll runs the main looper for 300 ms so the posted snackbar can appear.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            snackbar()?.text?.toString() == "Error while deserializing the NFC data" }
        assertEquals("Error while deserializing the NFC data", snackbar()!!.text.toString())
        // Nothing ran, so the title item stays absent or unset.
        assertEquals(null, (storedItem(activity, "title") as? SubmissionItemString)?.value)
    }

    /** A tag whose id has no stored automatism runs as a legacy payload, whose decoded model is posted to Atlantis (telemetry). */
    @Test
    fun anUnknownTagOnHomeIsPostedToTelemetry() {
        // Port 0 lets the server take a free port, and the system property points the app's
        // telemetry URL at it.
        val server = ReplacementServer.start(0).also { System.setProperty(ATLANTIS_URL_PROPERTY, it.url()) }
        try {
            // No automatism is stored for tag id T9.
            val home = scanOnHome("""{"tag_id":"T9"}""")
            waitFor("the telemetry post") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)); server.telemetryPosts().isNotEmpty() }
            // Exactly one post is expected. Its "dan" names the NFC model, and the payload's
            // legacyModel carries the tag id.
            val post = ObjectMapper().readTree(server.telemetryPosts().single())
            assertEquals("com.elvotia.air.trigger.nfc.model", post["dan"].asText())
            assertEquals("T9", post["payload"]["legacyModel"]["tag_id"].asText())
            (home.get().lifecycle as LifecycleRegistry).currentState = Lifecycle.State.DESTROYED
        } finally {
            // These run in finally, so a failed assertion still stops the server and removes its
            // URL from the system properties.
            server.stop()
            System.clearProperty(ATLANTIS_URL_PROPERTY)
        }
    }
}
