/*
 * Checks a FileCache rooted at an "attachments" folder in internal storage under Robolectric. A
 * dump restore through DumpFileManager must swap the stored files for the dump's. moveFile must
 * overwrite an existing target only when its last argument is true.
 */
package storage

import android.app.Application
import database.io.DumpFileManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.File

/** Files stored under the qualifier's folder: a dump restore replaces them, moves keep or replace the target. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileCacheTest {
    private val context = RuntimeEnvironment.getApplication()
    private val attachments = FileCache(context, "attachments", StorageType.INTERNAL)

    @Test
    fun aDumpRestoreReplacesTheStoredFiles() {
        attachments.saveStream("old".byteInputStream(), "stale.jpg")
        val dump = File(context.cacheDir, "dump/attachments").apply { mkdirs() }
        File(dump, "a1.jpg").writeText("photo")

        // Only the dump root is passed, yet a1.jpg is expected in the cache afterwards, so the
        // restore must find it in the subfolder named like the cache's qualifier.
        DumpFileManager(attachments, attachments).restoreFromDump(File(context.cacheDir, "dump").path)

        assertEquals(File(context.filesDir, "attachments").path, attachments.rootPath)
        assertEquals("photo", attachments.getCacheFile("a1.jpg")!!.readText())
        // stale.jpg was saved before the restore and must be gone afterwards, so the restore
        // replaces the folder's content rather than merging into it.
        assertNull(attachments.getProviderUri("stale.jpg"))
    }

    @Test
    fun aMoveKeepsAnExistingTargetUnlessToldToReplaceIt() {
        attachments.saveStream("new".byteInputStream(), "local-id")
        attachments.saveStream("server".byteInputStream(), "server-id")
        attachments.moveFile("local-id", "server-id", false)
        assertEquals("server", attachments.getCacheFile("server-id")!!.readText())
        // After the refused move, this replacing move must overwrite the target and remove the
        // source name.
        attachments.moveFile("local-id", "server-id", true)
        assertEquals("new", attachments.getCacheFile("server-id")!!.readText())
        assertNull(attachments.getCacheFile("local-id"))
    }
}
