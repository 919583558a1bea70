/*
 * Drives the settings screen under Robolectric and checks the export and import of database dumps
 * from end to end, with a Koin graph built in the constructor. Each test builds the activity and
 * clicks a preference. It then reads the recorded activity-for-result request from the shadow and
 * answers it with a document Uri whose content-resolver stream was registered beforehand, so the
 * activity writes into a stream the test controls. waitForDialog polls until a new AlertDialog
 * appears, and the tests treat that as the end of the background work. The dialog's positive
 * button then starts the share chooser, and stopKoin after every test lets the next instance start
 * a fresh graph.
 */
package com.elvotia.air.base.parameters

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import app.auth2.AuthPreferences
import app.background.BackgroundManager
import app.concurrent.ResultViewModel
import app.auth2.SessionManager
import backup.BackupManager
import android.content.Context
import com.elvotia.air.core.entities.RelationIndex
import com.elvotia.air.database.room.events.ElvotiaAirEventsDatabase
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.users.SessionUsersDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import database.io.DatabaseDumpImporter
import database.io.DumpFileManager
import kotlinx.coroutines.runBlocking
import org.koin.java.KoinJavaComponent.get
import testsupport.unused
import java.io.File
import com.elvotia.air.v2.AppTestRunner
import com.elvotia.air.v2.base.R
import java.io.ByteArrayOutputStream
import java.lang.reflect.Proxy
import java.util.zip.ZipInputStream
import java.util.zip.ZipOutputStream
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/** Settings: "export" asks for a document, zips the databases folder into it and offers to share it. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class SettingsActivityTest {
    /**
     * The Robolectric application serves as the Koin Context and as the owner of the database
     * folder, cache folder and content resolver that the tests stub.
     */
    private val app: Application = RuntimeEnvironment.getApplication()

    /**
     * This runs in the constructor, so Koin is up before any activity is built; a second startKoin
     * without stopKoin in between would fail, which is why stop runs after each test.
     */
    init {
        // As BaseApplication does at start (the settings activity inflates through Iconics).
        com.mikepenz.iconics.Iconics.init(app)
        startKoin {
            modules(module {
                // AuthPreferences is a dynamic proxy: getLocale answers "en" and every other
                // method returns null, so only calls whose return type is an object can go through
                // it without an unboxing error.
                single<AuthPreferences> {
                    Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AuthPreferences::class.java)) { _, m, _ ->
                        if (m.name == "getLocale") "en" else null } as AuthPreferences
                }
                single { ResultViewModel() }
                single { BackgroundManager(app) }
                single { BackupManager(app) }
                single<Context> { app }
                // ValuesDatabase is resolved from this graph in
                // importOfAnExportedBackupRestoresItsRows, so rows the test inserts through it are
                // the ones the activity works on.
                single { ValuesDatabase.createDb(app, "settings80") }
                single { StructuresDatabase.createDb(app, "settings80") }
                single { SessionUsersDatabase.createDb(app) }
                single { ElvotiaAirEventsDatabase.createDb(app) }
                single { DatabaseDumpImporter(app, unused(), unused(), SessionManager(unused()), unused()) }
                single { DumpFileManager(unused(), unused()) }
            })
        }
    }

    /**
     * Pairs with startKoin in init so each test method, run on its own instance, starts Koin again
     * cleanly.
     */
    @After
    fun stop() = stopKoin()

    @Test
    fun exportWritesTheDatabasesIntoTheChosenDocument() {
        // The export reads the databases folder, so a file is placed there; the parent folder is
        // created first so writeText has somewhere to write.
        app.getDatabasePath("values.db").apply { parentFile!!.mkdirs(); writeText("rows") }
        // setup() takes the activity through create, start and resume, so the settings fragment is
        // attached before it is looked up.
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_fragment_placeholder) as SettingsFragment
        // The click only starts the create-document request; nothing is written until a result
        // comes back.
        fragment.findPreference<Preference>("export_dump_key")!!.performClick()

        // The shadow records the request instead of launching a picker, and the test later answers
        // with this same intent.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, request.intent.action)
        assertEquals(1, request.requestCode)

        // No provider backs this Uri; registerOutputStream makes the shadow resolver hand out
        // `written` when the activity opens it, so the zip bytes land in memory.
        val document = Uri.parse("content://documents/backup.zip")
        val written = ByteArrayOutputStream()
        shadowOf(app.contentResolver).registerOutputStream(document, written)
        // RESULT_OK with the Uri as data is what a real document picker returns.
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
        // With null as previous, any AlertDialog counts; the stream is read only after the dialog
        // appears, because the test treats the dialog as the end of the export.
        waitForDialog(null)

        // Only the first zip entry is read, and its name must be the file written above.
        val entry = ZipInputStream(written.toByteArray().inputStream()).nextEntry
        assertEquals("values.db", entry!!.name)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Idling the main looper runs the work the click posted, so the chooser has been started
        // before the test reads it.
        ShadowLooper.idleMainLooper()
        val share = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, share.action)
        // The chooser wraps the send intent in EXTRA_INTENT; its EXTRA_STREAM must be the same
        // document the zip went to.
        assertEquals(document, share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getParcelableExtra<Uri>(Intent.EXTRA_STREAM))
    }

    @Test
    fun anExportEndingAfterTheScreenWasRecreatedStillOffersTheZipToShare() {
        app.getDatabasePath("values.db").apply { parentFile!!.mkdirs(); writeText("rows") }
        val controller = Robolectric.buildActivity(SettingsActivity::class.java).setup()
        val fragment = controller.get().supportFragmentManager.findFragmentById(R.id.settings_fragment_placeholder) as SettingsFragment
        fragment.findPreference<Preference>("export_dump_key")!!.performClick()
        val request = shadowOf(controller.get()).nextStartedActivityForResult

        // The screen turns while the document picker is open: the new activity gets the result.
        val activity = controller.recreate().get()
        val document = Uri.parse("content://documents/backup.zip")
        // The bytes are thrown away here; this test only checks what is offered for sharing.
        shadowOf(app.contentResolver).registerOutputStream(document, ByteArrayOutputStream())
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(document))
        waitForDialog(null)

        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        ShadowLooper.idleMainLooper()
        val share = shadowOf(activity).nextStartedActivity
        // The inner send intent carries the zip MIME type.
        assertEquals("application/zip", share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
    }

    /**
     * Passing the dialog already shown lets a later wait skip it and return only when a newer
     * AlertDialog is the latest one.
     */
    private fun waitForDialog(previous: android.app.Dialog?) =
        com.elvotia.air.v2.TestScreens.waitFor("the dialog") { ShadowDialog.getLatestDialog().let { it is AlertDialog && it !== previous } }

    @Test
    fun importOfAnExportedBackupRestoresItsRows() = runBlocking {
        // Koin returns the same ValuesDatabase singleton the activity uses.
        val values = get<ValuesDatabase>(ValuesDatabase::class.java)
        values.getRelationIndexDao().insert(RelationIndex(0, "parent", "child", "field"))
        // A full WAL checkpoint moves the inserted row from the write-ahead log into the main
        // database file, so a zip of that file carries the row.
        values.openHelper.writableDatabase.query("pragma wal_checkpoint(full)").close()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_fragment_placeholder) as SettingsFragment
        fragment.findPreference<Preference>("export_dump_key")!!.performClick()
        val export = shadowOf(activity).nextStartedActivityForResult
        // A real file in the cache folder is used instead of a memory stream, so the import below
        // can read it back through the same file Uri.
        val zip = File(app.cacheDir, "exported.zip")
        val document = Uri.fromFile(zip)
        shadowOf(app.contentResolver).registerOutputStream(document, zip.outputStream())
        shadowOf(activity).receiveResult(export.intent, Activity.RESULT_OK, Intent().setData(document))
        waitForDialog(null)
        // The row is removed only after the export finished, so only the import can bring it back.
        values.getRelationIndexDao().deleteParentRelation(listOf("parent"))

        // Kept so the import's wait ignores the export dialog and waits for a new one.
        val exported = ShadowDialog.getLatestDialog()
        fragment.findPreference<Preference>("import_external_dump_key")!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        // The picker answer hands the exported file back to the import.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(document))
        waitForDialog(exported)
        // The dialog title tells success from failure; here it must be the success string.
        assertEquals(app.getString(R.string.settings_import_external_backup_success_title),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())

        // Reading "child" again under "parent" shows the import put the dumped rows back.
        assertEquals(listOf("child"), values.getRelationIndexDao().loadChildrenIds("parent").map { it.childId })
    }

    @Test
    fun importOfAFileWithNoDatabaseShowsTheError() {
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.settings_fragment_placeholder) as SettingsFragment
        // A ZipOutputStream closed with no entries leaves a valid archive that holds no database.
        val notABackup = File(app.cacheDir, "notes.zip").apply { ZipOutputStream(outputStream()).close() }
        fragment.findPreference<Preference>("import_external_dump_key")!!.performClick()
        val pick = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(notABackup)))
        waitForDialog(null)
        // The error title must show instead of the success one.
        assertEquals(app.getString(R.string.settings_import_external_backup_error_title),
            (ShadowDialog.getLatestDialog() as AlertDialog).findViewById<android.widget.TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
    }
}
