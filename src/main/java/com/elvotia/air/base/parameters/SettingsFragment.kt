/*
 * Shows the settings preferences and drives backup import and export. For export, it only shows
 * the progress dialog and starts a create-document request on the activity, which does the rest.
 * For import, it opens a picker through GetContentContract and runs the dump importer on the IO
 * dispatcher. It then reports success or failure in a dialog. The progress delegate is public so
 * SettingsActivity can stop it when an export ends.
 */
package com.elvotia.air.base.parameters

import app.ui.showAlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.PreferenceFragmentCompat
import backup.BackupManager
import com.elvotia.air.v2.base.R
import contract.GetContentContract
import database.io.DatabaseDumpImporter
import database.io.DumpFileManager
import app.dialog.ProgressDialogDelegate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject

class SettingsFragment : PreferenceFragmentCompat() {
    val progress = ProgressDialogDelegate()
    /**
     * Koin injection is lazy here, so the importer and file manager are resolved only on first use
     * inside the import coroutine.
     */
    val dumpImporter: Lazy<DatabaseDumpImporter> = inject()
    val dumpFileManager: Lazy<DumpFileManager> = inject()
    val backupManager: Lazy<BackupManager> = inject()

    /**
     * Registration happens during construction, since registerForActivityResult must be called
     * before the fragment is created. This callback only stops the progress dialog.
     */
    init {
        // Registered for its result callback only; the launcher itself is not kept
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) {
            progress.stopProgress()
        }
    }

    private val filePicker = registerForActivityResult(GetContentContract()) { data ->
        if (data != null) {
            progress.show(requireActivity())
            lifecycleScope.launch(Dispatchers.IO) {
                // The dump is imported against the current database version from DumpFileManager,
                // and a null result counts as failure.
                val result = dumpImporter.value.import(
                    dumpFileManager.value.getDatabaseVersion(),
                    data,
                    resources
                )
                withContext(Dispatchers.Main) {
                    if (result != null) {
                        activity?.showAlertDialog(
                            title = R.string.settings_import_external_backup_success_title,
                            content = R.string.settings_import_external_backup_success_message
                        )
                    } else {
                        showImportError()
                    }
                    // The progress dialog is stopped on either outcome, after the result dialog
                    // has been requested.
                    progress.stopProgress()
                }
            }
        } else {
            showImportError()
            progress.stopProgress()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The support category is looked up so the import entry can be removed from it below.
        val supportKey = findPreference<PreferenceCategory>("support_key")

        findPreference<Preference>("export_dump_key")?.apply {
            setOnPreferenceClickListener {
                progress.show(requireActivity())
                // The chosen document is handled by the activity under request code 1
                activity?.startActivityForResult(
                    Intent(Intent.ACTION_CREATE_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "application/zip"
                    },
                    1
                )
                // Returning false lets the preference continue its default click handling after
                // the request starts.
                false
            }
        }

        findPreference<Preference>("import_external_dump_key")?.apply {
            setOnPreferenceClickListener { filePicker.launch(Unit); true }
            // When the support category exists, this entry is removed from it. The listener then
            // matters only where the entry stays visible.
            if (supportKey != null) {
                supportKey.removePreference(this)
            }
        }
    }

    fun showImportError() {
        activity?.showAlertDialog(
            title = R.string.settings_import_external_backup_error_title,
            content = R.string.settings_import_external_backup_error_message,
            positiveContent = android.R.string.ok
        )
    }

    /**
     * Inflates the preference tree from R.xml.settings, starting at rootKey when one is given.
     */
    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) = setPreferencesFromResource(R.xml.settings, rootKey)
}
