/*
 * Runs a continuous camera code scanner and returns what it reads as a string list under
 * CODE_SCANNER_EXTRA with RESULT_OK. onCreate reads the launch mode, selection flag, pre-selected
 * relations and root id from the intent, then configures the scanner. Each new decode goes through
 * the coroutine in decodeCallback. It resolves an id: in LIST mode by a repository lookup off the
 * main thread, otherwise by parsing the text. Without selection mode the first resolvable scan
 * finishes the activity. In selection mode each accepted scan adds to selectedIds with an undo
 * snackbar, and back press returns every value recorded in scannedValues.
 */
package com.elvotia.air.editor.fields.base.scanner

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.base.BaseActivity
import com.budiyev.android.codescanner.AutoFocusMode
import com.budiyev.android.codescanner.CodeScanner
import com.budiyev.android.codescanner.CodeScannerView
import com.budiyev.android.codescanner.DecodeCallback
import com.budiyev.android.codescanner.ErrorCallback
import com.budiyev.android.codescanner.ScanMode
import com.elvotia.air.core.entities.SubmissionItemRelationValue
import com.elvotia.air.editor.R
import com.elvotia.air.editor.databinding.ActivityCodeScannerBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.snackbar.SnackbarContentLayout
import org.koin.android.ext.android.inject
import app.viewmodel2.LoginViewModel
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import scanner.ScannerMode

class CodeScannerActivity : BaseActivity() {

    private val binding: ActivityCodeScannerBinding by lazy(LazyThreadSafetyMode.NONE) { ActivityCodeScannerBinding.inflate(layoutInflater) }
    private val viewModel: LoginViewModel by inject()

    /**
     * Every decoded text in scan order, recorded before any id lookup or selection check.
     * Continuous scanning decodes a code in view again and again, so this list is also what
     * suppresses the repeats.
     */
    private val scannedValues = ArrayList<String>()
    private lateinit var launchMode: ScannerMode
    private var selectionMode: Boolean = false
    private var preSelectedRelations: List<SubmissionItemRelationValue> = listOf()
    /**
     * Ids accepted in selection mode. The linked set keeps insertion order, so the undo action can
     * remove the most recently added id.
     */
    private val selectedIds = linkedSetOf<Long>()
    private var rootId: Long? = null
    private var snackbar: Snackbar? = null

    private var structureIds: List<Long>? = null

    private lateinit var codeScanner: CodeScanner

    /**
     * Back press finishes with a null result. finishWithResult then returns the whole
     * scannedValues list, still as RESULT_OK.
     */
    private val backPressCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finishWithResult(null)
        }
    }

    companion object {
        const val CODE_SCANNER_EXTRA = "CODE_SCANNER_EXTRA"
        const val LIST_STRUCTURE_ID_EXTRA = "LIST_STRUCTURE_ID_EXTRA"
        const val SCANNER_FROM_MODE_EXTRA_KEY = "SCANNER_FROM_MODE_EXTRA"
        const val SCANNER_SELECTION_MODE_EXTRA = "SCANNER_SELECTION_MODE_EXTRA"
        const val PRE_SELECTED_RELATION_EXTRA = "PRE_SELECTED_RELATION"
        const val ROOT_ID = "ROOT_ID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)
        onBackPressedDispatcher.addCallback(backPressCallback)

        val scannerView = findViewById<CodeScannerView>(R.id.scanner_view)

        structureIds = intent.getLongArrayExtra(LIST_STRUCTURE_ID_EXTRA)?.toList() ?: emptyList()
        // A missing extra, or one that is not a ScannerMode, falls back to NORMAL.
        launchMode = (intent.getSerializableExtra(SCANNER_FROM_MODE_EXTRA_KEY) as? ScannerMode)
            ?: ScannerMode.NORMAL

        selectionMode = intent?.getBooleanExtra(SCANNER_SELECTION_MODE_EXTRA, false) ?: false

        if (launchMode == ScannerMode.RELATION) {
            // Only RELATION mode reads pre-selected relations. In other modes the list stays
            // empty, so the "already selected" check never matches.
            preSelectedRelations = intent.getParcelableArrayExtra(
                PRE_SELECTED_RELATION_EXTRA
            )?.toList() as? List<SubmissionItemRelationValue> ?: listOf()
        }

        if (launchMode == ScannerMode.LIST) {
            // A ROOT_ID of 0 counts as absent, and LIST mode then throws instead of scanning.
            val extractedRootId = intent.getLongExtra(ROOT_ID, 0L)
            if (extractedRootId != 0L) {
                rootId = extractedRootId
            }
            else {
                throw IllegalStateException("RootId must be provided at this point")
            }

        }

        codeScanner = CodeScanner(this, scannerView)
        with(codeScanner) {
            camera = CodeScanner.CAMERA_BACK
            formats = CodeScanner.ALL_FORMATS
            autoFocusMode = AutoFocusMode.CONTINUOUS
            // CONTINUOUS keeps decoding after each result, so the decode callback must ignore
            // values it has already seen.
            scanMode = ScanMode.CONTINUOUS
            isAutoFocusEnabled = true
            isFlashEnabled = false
            // Results are handled on the UI thread, so the lists and the snackbar are only touched
            // there; the list lookup waits off it.
            decodeCallback = DecodeCallback {
                lifecycleScope.launch {
                    val value = it.text
                    // Undo removes the last value from scannedValues, so the code it removed can
                    // be scanned again.
                    if (scannedValues.contains(value)) return@launch

                    scannedValues.add(value)
                    // LIST mode uses the dbId of the list item whose name matches the text under
                    // rootId, or null if there is none. Other modes parse the text, so "00123"
                    // gives 123 and "ABC" gives null.
                    val id = if (launchMode == ScannerMode.LIST) withContext(Dispatchers.IO) {
                        viewModel.repository.getListItemsByName(value, rootId ?: 0L)
                    }?.dbId else value.toLongOrNull()

                    // With selection off, or no id, the scan ends here with this single value.
                    if (selectionMode && id != null) {
                        // submissionId is a string, so the id is compared as text: id 42 matches
                        // "42".
                        if (preSelectedRelations.any { it.submissionId == id.toString() }) {
                            showSnackbar("$value already selected", true)
                            return@launch
                        }

                        if (selectedIds.contains(id)) {
                            showSnackbar("$value already scanned", true)
                            return@launch
                        } else {
                            showSnackbar(value, false)
                            selectedIds.add(id)
                            return@launch
                        }
                    }

                    finishWithResult(value)
                }
            }
            // The error callback may arrive off the UI thread, so the snackbar is posted to it. A
            // null message shows as empty text.
            errorCallback = ErrorCallback {
                runOnUiThread {
                    showSnackbar(it.message.orEmpty(), true)
                }
            }
            startPreview()
        }
    }

    override fun onResume() {
        super.onResume()
        codeScanner.startPreview()
    }

    override fun onPause() {
        // Camera resources are released before super.onPause. onResume starts the preview again.
        codeScanner.releaseResources()
        super.onPause()
    }

    private fun showSnackbar(message: String, error: Boolean) {
        // Duration is 2000 ms. Each call replaces the stored snackbar reference.
        snackbar = Snackbar.make(binding.container, message, 2000)
        snackbar?.run {
            val color = ContextCompat.getColor(this@CodeScannerActivity, R.color.editorSelectionBlue)
            ((this.view as ViewGroup).getChildAt(0) as SnackbarContentLayout).actionView.setTextColor(color)

            if (error)
                this.setAction(getString(android.R.string.ok)) { dismiss() } // force dismiss current snackbar
            else
                this.setAction(getString(R.string.snackbar_action_undo)) {
                    // Undo acts on whatever id and value were added last at the moment of the tap,
                    // not on the scan this snackbar announced.
                    selectedIds.lastOrNull()?.let { selectedIds.remove(it) }
                    scannedValues.removeLastOrNull()
                }

            (this.view.findViewById<AppCompatTextView>(com.google.android.material.R.id.snackbar_text))
                ?.setTextColor(ContextCompat.getColor(this@CodeScannerActivity, com.elvotia.air.v2.base.R.color.white))

            show()
        }
    }

    fun finishWithResult(result: String?) {
        // A non-null result becomes a one-element list. Null copies every scanned value, so after
        // "12" and "34" a back press returns ["12", "34"].
        val resultList = result?.let { arrayListOf(it) } ?: ArrayList(scannedValues)
        val intent = Intent().apply { putStringArrayListExtra(CODE_SCANNER_EXTRA, resultList) }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
