/*
 * Hosts the settings screen and finishes the backup export that SettingsFragment starts. The
 * fragment shows progress and asks for a new document under request code 1. This activity then
 * receives the chosen URI and zips the database directory into it on the IO dispatcher. On the
 * main thread it stops the progress dialog and offers to share the file. The activity holds a
 * reference to the fragment, which is swapped for the restored instance after recreation, so
 * results reach the fragment on screen.
 */
package com.elvotia.air.base.parameters

import app.ui.showAlertDialog
import android.content.Intent
import android.os.Bundle
import android.provider.OpenableColumns
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import com.mikepenz.iconics.context.IconicsLayoutInflater2
import androidx.lifecycle.lifecycleScope
import backup.BackupManager
import app.base.BaseActivity
import com.elvotia.air.v2.base.R
import ui.fragments.BaseMessageFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.get
import java.io.File
import java.util.zip.ZipOutputStream

internal class SettingsActivity : BaseActivity(), BaseMessageFragment.MessageListener {
    /**
     * After recreation onCreate replaces this with the restored fragment, and the freshly built
     * instance is never attached.
     */
    private var settingsFragment = SettingsFragment()

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory is set before super.onCreate because a LayoutInflater accepts only one
        // factory. Wrapping the AppCompat delegate keeps its inflation while adding Iconics
        // support.
        layoutInflater.setFactory2(IconicsLayoutInflater2(delegate))
        setTheme(R.style.AppTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)

        setSupportActionBar(findViewById<Toolbar>(R.id.view_toolbar_widget))
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setTitle(R.string.action_settings)
            setDisplayShowHomeEnabled(true)
        }

        // Only a first launch adds the fragment. After recreation the fragment manager restores
        // it, and adding another would stack a second copy.
        if (savedInstanceState == null) {
            showFragment(settingsFragment, R.id.settings_fragment_placeholder)
        } else {
            (supportFragmentManager.findFragmentById(R.id.settings_fragment_placeholder) as? SettingsFragment)
                ?.let { settingsFragment = it }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Request code 1 is the create-document request started by the fragment's export
            // preference. Any result other than RESULT_OK only stops the progress dialog.
            1 -> {
                when (resultCode) {
                    RESULT_OK -> {
                        data?.data?.let { uri ->
                            lifecycleScope.launch(Dispatchers.IO) {
                                // This runs on the IO dispatcher because both opening the provider
                                // stream and zipping the files do blocking IO.
                                val outputStream =
                                    contentResolver.openOutputStream(uri) ?: return@launch

                                val backupManager: BackupManager = get()
                                // The database is requested with an empty name, and only its path
                                // is used, as the root directory handed to zipDirectory.
                                val databasesDir = backupManager.databaseProvider.getDatabase("")
                                databasesDir.path?.let { path ->
                                    val file = File(path)
                                    // use finishes and closes the zip stream, and with it the
                                    // provider's output stream, even if zipping throws. The
                                    // archive is therefore complete before the share dialog
                                    // appears.
                                    ZipOutputStream(outputStream).use { zipOutputStream ->
                                        BackupManager.zipDirectory(
                                            file,
                                            file.absolutePath,
                                            zipOutputStream
                                        )
                                    }
                                }

                                // Dialog and progress updates must happen on the main thread, so
                                // the coroutine switches back to it for them.
                                withContext(Dispatchers.Main) {
                                    val fileName =
                                        settingsFragment.context?.contentResolver?.query(
                                            uri,
                                            null,
                                            null,
                                            null,
                                            null
                                        )
                                            ?.use {
                                                // The display name is read from the provider's
                                                // OpenableColumns row, and moveToFirst places the
                                                // cursor on that row. If the query returns null,
                                                // fileName is null when the message is formatted.
                                                val nameIndex =
                                                    it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                                                it.moveToFirst()
                                                it.getString(nameIndex)
                                            }

                                    settingsFragment.progress.stopProgress()

                                    // The dialog is shown through the fragment's activity, so
                                    // nothing appears if the fragment is detached. Sending shares
                                    // the same URI as an application/zip stream through a chooser.
                                    settingsFragment.activity?.showAlertDialog(
                                        title = R.string.settings_export_backup_share_title,
                                        message = settingsFragment.getString(
                                            R.string.settings_export_backup_share_message,
                                            fileName
                                        ),
                                        positiveContent = R.string.settings_export_backup_share_send,
                                        negativeContent = android.R.string.cancel,
                                        onPositiveClick = {
                                            settingsFragment.startActivity(
                                                Intent.createChooser(
                                                    Intent(Intent.ACTION_SEND).apply {
                                                        type = "application/zip"
                                                        putExtra(Intent.EXTRA_STREAM, uri)
                                                    },
                                                    settingsFragment.getString(R.string.settings_export_backup_share_title)
                                                )
                                            )
                                        },
                                    )
                                }
                            }
                        }
                    }

                    else -> settingsFragment.progress.stopProgress()
                }
            }
        }
    }

    /**
     * The toolbar's up arrow simply finishes this activity.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    /**
     * Messages from BaseMessageFragment are ignored here.
     */
    override fun onMessage(message: String?) = Unit
}
