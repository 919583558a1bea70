package backup

import android.content.Context
import java.io.File
import java.io.FileInputStream
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Exports the app's databases (settings, "export the database"): the databases folder is written
 * into a zip.
 */
class BackupManager(context: Context) {

    /** getDatabase("") is the databases folder itself (Context.getDatabasePath throws on an empty name). */
    val databaseProvider = DatabaseProvider(context)

    class DatabaseProvider(private val context: Context) {
        fun getDatabase(name: String): File =
            if (name.isEmpty()) context.getDatabasePath("x").parentFile!! else context.getDatabasePath(name)
    }

    companion object {
        /**
         * Writes every file under [directory] into [zip], named by its path relative to
         * [rootPath] (the folder's own absolute path, so the entries start at its content).
         */
        @JvmStatic
        fun zipDirectory(directory: File, rootPath: String, zip: ZipOutputStream) {
            directory.listFiles()?.forEach { file ->
                if (file.isDirectory) {
                    zipDirectory(file, rootPath, zip)
                } else {
                    zip.putNextEntry(ZipEntry(file.absolutePath.removePrefix(rootPath).trimStart('/')))
                    FileInputStream(file).use { it.copyTo(zip) }
                    zip.closeEntry()
                }
            }
        }
    }
}
