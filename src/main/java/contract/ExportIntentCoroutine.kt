/*
 * Opens the system create-document picker for a zip file with the suggested name example-dump.zip,
 * starting in the public Downloads folder where the platform supports that. It launches the picker
 * through the host activity with request code 1, so the chosen location comes back to that
 * activity's result callback.
 */
package contract

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.DocumentsContract
import com.elvotia.air.base.parameters.SettingsFragment

class ExportIntentCoroutine(
    private val fragment: SettingsFragment
) {

    fun run() {
        val backupManager = fragment.backupManager.value

        val downloadDir = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_DOWNLOADS
        )
        val uri = Uri.fromFile(downloadDir)

        val intent =
            Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "application/zip"
                putExtra(Intent.EXTRA_TITLE, "example-dump.zip")
                // EXTRA_INITIAL_URI exists only from API 26 (O), so older devices open the picker
                // without a starting folder.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && uri != null) {
                    putExtra(
                        DocumentsContract.EXTRA_INITIAL_URI,
                        uri,
                    )
                }
            }
        fragment.requireActivity().startActivityForResult(intent, 1, null)
    }
}
