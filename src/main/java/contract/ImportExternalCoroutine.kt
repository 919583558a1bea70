package contract

import com.elvotia.air.base.parameters.SettingsFragment
import com.elvotia.air.v2.base.R
import dialog.showInfoDialog
import timber.log.Timber

class ImportExternalCoroutine(
    private val fragment: SettingsFragment,
    private val path: String,
) {

    suspend fun run() {
        fragment.progress.show(fragment.requireActivity())
        try {
            // Settings import first, so a failure here skips the file import.
            fragment.settingsStore.value.importDump(path)
            fragment.dataStore.value.importFiles(path)
            // The dialog is skipped if the fragment has no activity by now.
            fragment.activity?.let {
                it.showInfoDialog(
                    contentInt = R.string.settings_import_external_backup_done_message,
                    posBtInt = android.R.string.ok,
                    titleInt = R.string.settings_import_external_backup_done_title
                )
            }
        } catch (e: Exception) {
            Timber.e(e, "Importing external dump failed")
            fragment.showImportError()
        } finally {
            // Runs on success and failure alike, so the progress indicator never stays up.
            fragment.progress.dismiss()
        }
    }
}
