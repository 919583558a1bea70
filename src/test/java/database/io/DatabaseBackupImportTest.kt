/*
 * Two tests make a zip of the app's databases folder with BackupManager, change the values
 * database, then run DatabaseDumpImporter on that zip and read the values database again. Each
 * test builds the importer first, so Koin is started with this test's context and database
 * instances before any row is written. The first test deletes a row after the backup and expects
 * the import to bring it back. The second test passes the import a version one below the current
 * one, and expects a null result with the row still in place.
 */
package database.io

import android.app.Application
import android.content.Context
import android.net.Uri
import app.auth2.SessionManager
import backup.BackupManager
import com.elvotia.air.core.entities.RelationIndex
import com.elvotia.air.database.room.events.ElvotiaAirEventsDatabase
import com.elvotia.air.database.room.structures.StructuresDatabase
import com.elvotia.air.database.room.users.SessionUsersDatabase
import com.elvotia.air.database.room.values.ValuesDatabase
import com.elvotia.air.v2.AppTestRunner
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import testsupport.unused
import java.io.File
import java.util.zip.ZipOutputStream

/** The settings backup: the databases folder zipped as SettingsActivity exports it, restored by the import. */
@RunWith(AppTestRunner::class)
@Config(application = Application::class)
class DatabaseBackupImportTest {
    private val context: Context = RuntimeEnvironment.getApplication()
    private val values = ValuesDatabase.createDb(context, "u1")

    /**
     * Starts a fresh global Koin holding this test's databases. The ValuesDatabase single is the
     * same object the tests write to and read from. Because of this, anything the importer
     * resolves for that type is the database the assertions check.
     */
    private fun importer(): DatabaseDumpImporter {
        startKoin {
            modules(module {
                single<Context> { context }
                single { values }
                single { SessionUsersDatabase.createDb(context) }
                single { StructuresDatabase.createDb(context, "u1") }
                single { ElvotiaAirEventsDatabase.createDb(context) }
            })
        }
        return DatabaseDumpImporter(context, unused(), unused(), SessionManager(unused()), unused())
    }

    /**
     * startKoin refuses to run while a Koin is already started, so each test must stop the one its
     * importer() call started.
     */
    @After
    fun stop() { stopKoin() }

    /**
     * Zips the folder that getDatabase("") returns, and passes that folder's own absolute path as
     * the second argument of zipDirectory.
     */
    private fun backup(): File {
        val zip = File(context.cacheDir, "backup.zip")
        val folder = BackupManager(context).databaseProvider.getDatabase("")
        ZipOutputStream(zip.outputStream()).use { BackupManager.zipDirectory(folder, folder.absolutePath, it) }
        return zip
    }

    @Test
    fun importRestoresTheBackedUpRows() = runBlocking {
        val importer = importer()
        values.getRelationIndexDao().insert(RelationIndex(0, "parent", "child", "field"))
        // A full WAL checkpoint writes the inserted row from the write-ahead log into the main
        // database file. The zip's copy of that file then holds the row.
        values.openHelper.writableDatabase.query("pragma wal_checkpoint(full)").close()
        val zip = backup()
        // The row is deleted only after the zip is made. If it comes back after the import, the
        // import is what restored it.
        values.getRelationIndexDao().deleteParentRelation(listOf("parent"))

        // The schema version DumpFileManager reports, passed to the import as its first argument.
        val version = DumpFileManager(unused(), unused()).getDatabaseVersion()
        importer.import(version, Uri.fromFile(zip), context.resources)

        assertEquals(listOf("child"), values.getRelationIndexDao().loadChildrenIds("parent").map { it.childId })
    }

    @Test
    fun backupOfANewerSchemaIsRefused() = runBlocking {
        val importer = importer()
        values.getRelationIndexDao().insert(RelationIndex(0, "parent", "child", "field"))
        val version = DumpFileManager(unused(), unused()).getDatabaseVersion()
        val zip = backup()

        // The zip was made at the current version, while the import is told one less. The test's
        // name treats this as a backup from a newer schema. Null is the refusal, and the next
        // check shows the row written before the backup was not touched.
        assertNull(importer.import(version - 1, Uri.fromFile(zip), context.resources))
        assertEquals(listOf("child"), values.getRelationIndexDao().loadChildrenIds("parent").map { it.childId })
    }
}
