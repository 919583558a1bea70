/*
 * Builds an export dump and then asks the user where to save it. On the IO dispatcher it writes a
 * dump, then a JSON dump named "current_dump". It then rebuilds a target directory from the root
 * path and finally opens the save dialog on the main thread.
 */
package contract

import com.elvotia.air.base.parameters.SettingsFragment
import database.io.DumpFileManager
import database.io.SaveDumpContinuation
import database.io.SaveJsonDumpCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lb.i_2
import timber.log.Timber
import java.io.File

class ExportDumpCoroutine(
    private val fragment: SettingsFragment
) {

    suspend fun run() {
        val settingsStore = fragment.dumpImporter.value
        // A blocked path provider skips only this write; the JSON dump, file step and dialog below
        // still run.
        if (!settingsStore.pathProvider.isBlocked()) {
            withContext(Dispatchers.IO, SaveDumpContinuation(settingsStore))
        }
        val settingsStore2 = fragment.dumpImporter.value
        if (!settingsStore2.pathProvider.isBlocked()) {
            withContext(Dispatchers.IO, SaveJsonDumpCoroutine(settingsStore2, "current_dump"))
        }

        // Save files
        fragment.dumpFileManager.value.run {
            // Any exception here is only logged, so the export dialog below opens even when this
            // step fails.
            try {
                File(pathProvider.getRootPath()).takeIf { it.exists() }?.let { root ->
                    File(fileProvider.getRootPath() + "/" + pathProvider.getDirectory()).let {
                        // An existing target is deleted first, so nothing from an earlier dump is
                        // left when i_2.E runs with the root and the target.
                        if (it.exists()) {
                            DumpFileManager.deleteRecursively(it)
                        }
                        i_2.E(root, it)
                    }
                }
            } catch (e: Exception) {
                Timber.e(e, "Failed to save files for dump")
            }
        }

        withContext(Dispatchers.Main) {
            ExportIntentCoroutine(fragment).run()
        }
    }
}
