/*
 * Restores an external dump from the given path behind a progress indicator. It imports the dump
 * files, then restores stored files from the same path, and confirms with a dialog. Any exception
 * is logged and shown as an import error, and the finally block stops the progress in every case.
 */
package contract

import com.elvotia.air.base.parameters.SettingsFragment
import com.elvotia.air.v2.base.R
import app.ui.showAlertDialog
import timber.log.Timber

class ImportExternalCoroutine(
    private val fragment: SettingsFragment,
    private val path: String,
) {

    suspend fun run() {
        fragment.progress.show(fragment.requireActivity())
        try {
            fragment.dumpImporter.value.importDumpFiles(path, "_dbdump_", true, true, true, true, true)
            fragment.dumpFileManager.value.restoreFromDump(path)
            // The activity is null once the fragment is detached, and then no success dialog is
            // shown.
            fragment.activity?.let {
                it.showAlertDialog(
                    content = R.string.settings_import_external_backup_done_message,
                    positiveContent = android.R.string.ok,
                    title = R.string.settings_import_external_backup_done_title
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Importing external dump failed")
            fragment.showImportError()
        } finally {
            fragment.progress.stopProgress()
        }
    }
}
