/*
 * Hosts the editor flow in one fragment placeholder. onCreate reads the action from the first path
 * segment of the intent data. On a fresh start it either opens an existing submission directly or
 * starts the view model's initEditor and observes configState. handleState then shows a structure
 * picker, whose choice comes back through onStructureSelected, or builds the editor fragment off
 * the main thread once a structure is known. currentFragment tracks the last fragment shown and is
 * relinked after recreation. While resumed, the activity holds NFC foreground dispatch and
 * forwards each new intent to the first EditorFragment's event bus.
 */
package com.elvotia.air.editor

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.nfc.NfcAdapter
import android.nfc.tech.NfcF
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.auth2.AuthPreferences
import app.base.BaseActivity
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.editor.telbenex.TelbeNexFragment
import config.EditorConfigState
import app.editor.EditorConfigViewModel
import editor.EditorFragment
import editor.EditorViewModel
import editor.initEditor
import editor.validateStructure
import app.error.ErrorState
import app.error.UnknownPath
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import androidx.lifecycle.withStarted
import app.editor.listitem.ListProxy
import ui.fragments.BaseMessageFragment
import app.navigation.EditorAction
import app.navigation.EditorDestination
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.session.DeepLinkRegistry
import java.util.Locale

/**
 * Activity used to launch an [EditorFragment] as entry point
 */
class EditorActivity :
    BaseActivity(),
    BaseMessageFragment.MessageListener,
    TelbeNexFragment.Listener,
    DeepLinkRegistry {
    private val viewModel by viewModel<EditorConfigViewModel>()
    private val editorViewModel by viewModel<EditorViewModel>()
    /**
     * Stays CREATE until onCreate parses the path; onStructureSelected branches on it to pick the
     * destination type.
     */
    private var mode = EditorAction.CREATE
    /**
     * Copy of the launching intent's extras, filled only on a fresh start and written back into
     * every saved state bundle.
     */
    private val savedExtras = Bundle()

    private lateinit var currentFragment: Fragment

    /**
     * The plural header is chosen by the error count and used as prefix, and "." closes the text;
     * for example, errors a and b give the header, then "a ;\nb", then ".".
     */
    override fun formatErrors(errors: ArrayList<String>): String =
        errors.joinToString(
            " ;\n",
            resources.getQuantityString(R.plurals.fragment_editor_error_snack_text, errors.size, errors.size),
            ".",
        ) { it }

    /**
     * Blocks its thread until validateStructure returns, which is why handleState calls it on
     * Dispatchers.IO. A failed validation yields the error fragment; otherwise the editor gets a
     * creation destination whose SEARCH_ID_EXTRA value may be null.
     */
    private fun createEditorFragment(structureId: Long): Fragment {
        val value =
            runBlocking {
                editorViewModel.validateStructure(structureId)
            }

        return if (value) {
            EditorFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable(
                            "EDITOR_MODE_QUERY_EXTRA",
                            EditorDestination.EditorCreation(
                                structureId,
                                intent.extras?.getString("SEARCH_ID_EXTRA"),
                            ),
                        )
                    }
            }
        } else {
            EditorErrorFragment()
        }
    }

    fun showFragment(fragment: Fragment) {
        // Recorded before the transaction so currentEditorFragment reflects the new fragment at
        // once.
        currentFragment = fragment
        showFragment(fragment, R.id.activity_editor_fragment_placeholder, true)
    }

    val currentEditorFragment: EditorFragment?
        get() = if (::currentFragment.isInitialized) currentFragment as? EditorFragment else null

    override fun onMessage(message: String?) {
        supportActionBar?.title = message
    }

    /**
     * Both launchers are registered as fields because the result API requires registration before
     * the activity is started; the callback runs only when the permission is granted.
     */
    private val singlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (isGranted) permissionCallback?.invoke(this)
        }

    /**
     * The callback runs only when every requested permission was granted.
     */
    private val multiplePermissionsLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            if (permissions.all { it.value }) permissionCallback?.invoke(this)
        }

    /**
     * Holds the callback from the latest registerPaths call, so a newer request replaces an older
     * pending one.
     */
    private var permissionCallback: ((Context) -> Unit)? = null

    override fun registerPaths(
        permissions: Array<String>,
        callback: ((Context) -> Unit)?,
    ) {
        permissionCallback = callback
        // A one-element array uses the single-permission contract; any other size goes to the
        // multiple-permissions contract.
        if (permissions.size == 1) {
            singlePermissionLauncher.launch(permissions.first())
        } else {
            multiplePermissionsLauncher.launch(permissions)
        }
    }

    /**
     * CREATE gives a plain creation with no search id. RELATION_CREATE requires a RelationConfig
     * under PARENT_SUBMISSION_INFO and throws IllegalStateException without it. Any other mode
     * throws, because edits never pick a structure.
     */
    override fun onStructureSelected(structureId: Long) {
        val destination =
            when (mode) {
                EditorAction.CREATE -> EditorDestination.EditorCreation(structureId, null)
                EditorAction.RELATION_CREATE -> {
                    val extras = intent.extras
                    check(extras != null && extras.containsKey("PARENT_SUBMISSION_INFO")) {
                        "Should have property PARENT_SUBMISSION_INFO"
                    }
                    EditorDestination.RelationEditorCreation(
                        structureId,
                        extras.get("PARENT_SUBMISSION_INFO") as RelationConfig,
                    )
                }
                else -> error("Should not pick structure for edition")
            }

        showFragment(
            EditorFragment().apply {
                arguments =
                    Bundle().apply {
                        putSerializable("EDITOR_MODE_QUERY_EXTRA", destination)
                    }
            },
        )
    }

    private lateinit var pendingIntent: PendingIntent
    private lateinit var techListsArray: Array<Array<String>>

    override fun onCreate(savedInstanceState: Bundle?) {
        setTheme(R.style.EditorTheme)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_editor)

        // SINGLE_TOP makes tags discovered while this activity is in front arrive through
        // onNewIntent instead of starting a new instance.
        val i = Intent(this, EditorActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        pendingIntent =
            PendingIntent.getActivity(
                this,
                DEFAULT_INDEX,
                i,
                PendingIntent.FLAG_MUTABLE,
            )

        // create technology discovery list for nfc
        techListsArray = arrayOf(arrayOf(NfcF::class.java.name))
        // Null on devices without NFC; onResume and onPause then skip foreground dispatch.
        nfcAdapter = NfcAdapter.getDefaultAdapter(this)

        intentFiltersArray =
            arrayOf(
                IntentFilter(NfcAdapter.ACTION_TAG_DISCOVERED),
                IntentFilter(NfcAdapter.ACTION_NDEF_DISCOVERED),
            )

        resetAuthData()

        // Creates the view model before the mode is read from the intent
        editorViewModel
        // For example, the path "/edit" gives "edit", which uppercases to EDIT; Locale.ROOT keeps
        // the device locale from changing letters. Missing data or segments mean CREATE. An
        // unknown segment sets an UnknownPath error, shows the error fragment and leaves onCreate
        // before the mode is stored.
        val path = intent.data?.pathSegments?.firstOrNull()
        val mode =
            if (path == null) {
                EditorAction.CREATE
            } else {
                val parsedMode =
                    try {
                        EditorAction.valueOf(path.uppercase(Locale.ROOT))
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                if (parsedMode == null) {
                    editorViewModel.mutableState.value = ErrorState(UnknownPath(path))
                    showFragment(EditorErrorFragment())
                    return
                }
                parsedMode
            }

        this.mode = mode

        // Runs only on a fresh start; after recreation the fragment manager restores the fragment,
        // and onRestoreInstanceState relinks it.
        if (savedInstanceState == null) {
            intent.extras?.let { savedExtras.putAll(it) }
            // An edition opens its submission directly; only creations pick a structure.
            val extras = intent.extras
            val submissionId = extras?.getString("SUBMISSION_ID_EXTRA")
            // EDIT carries the read-only and NFC-validate flags, and EDIT_RELATION carries only
            // read-only. Any other mode, or a missing submission id, falls through to structure
            // selection.
            if (submissionId != null && (mode == EditorAction.EDIT || mode == EditorAction.EDIT_RELATION)) {
                val readOnly = extras.getBoolean("SUBMISSION_READ_ONLY_EXTRA")
                val destination =
                    if (mode == EditorAction.EDIT) {
                        EditorDestination.EditorEdition(submissionId, readOnly, extras.getBoolean("SUBMISSION_NFC_VALIDATE_EXTRA"))
                    } else {
                        EditorDestination.RelationEditorEdition(submissionId, readOnly)
                    }
                showFragment(EditorFragment().apply { arguments = Bundle().apply { putSerializable("EDITOR_MODE_QUERY_EXTRA", destination) } })
                return
            }
            // Runs in the view model's scope on IO, so it is not tied to this activity instance;
            // onStructureSelected is handed over as the callback for a picked structure.
            editorViewModel.viewModelScope.launch(Dispatchers.IO) {
                editorViewModel.initEditor(onStructureSelected = ::onStructureSelected)
            }

            editorViewModel.configState
                .observe(this) {
                    // Null states are ignored.
                    it?.let { state: EditorConfigState -> handleState(state) }
                }
        }
    }

    private fun resetAuthData() {
        // Only for a registered user, clears the ListProxy items and turns the biometric flag off.
        val authPreferences: AuthPreferences = get()
        if (authPreferences.isRegistered) {
            get<ListProxy>().items.clear()
            get<AuthPreferences>().isBiometricEnabled = false
        }
    }

    private fun handleState(it: EditorConfigState) {
        when (it) {
            is EditorConfigState.Init -> {
                // Nothing to do
            }

            is EditorConfigState.ChooseStructure -> {
                // The selection comes back through onStructureSelected
                showFragment(TelbeNexFragment.newInstance(it.structureIds, intent.extras?.getString("SCREEN_TITLE")))
            }

            is EditorConfigState.Success -> {
                lifecycleScope.launch {
                    // Built on IO because createEditorFragment blocks. withStarted then waits
                    // until the lifecycle is at least STARTED before showing the fragment.
                    val fragment = withContext(Dispatchers.IO) { createEditorFragment(it.structure) }
                    lifecycle.withStarted { showFragment(fragment) }
                }
            }
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
    }

    /**
     * Only an EditorFragment at the head of the fragment list receives the intent; otherwise it is
     * dropped. The submission id passed is null while no submission is loaded.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        (supportFragmentManager.fragments.firstOrNull() as? EditorFragment)?.let { editorFragment ->
            editorFragment.eventBus.onNfcIntent(
                editorFragment,
                newIntent,
                editorFragment.editorViewModel.state.value?.submission?.submissionId,
                editorFragment.listViewModel.getEvaluator(),
                editorFragment,
            )
        }
    }

    private var nfcAdapter: NfcAdapter? = null
    private lateinit var intentFiltersArray: Array<IntentFilter>

    public override fun onPause() {
        // Must be disabled before super.onPause, mirroring the enable in onResume.
        nfcAdapter?.disableForegroundDispatch(this)
        super.onPause()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Relinks currentFragment to a restored EditorFragment so currentEditorFragment still
        // works; other fragment types are not relinked.
        supportFragmentManager.fragments.firstOrNull { it is EditorFragment }?.let { currentFragment = it }
        super.onRestoreInstanceState(savedInstanceState)
    }

    public override fun onResume() {
        super.onResume()
        nfcAdapter?.enableForegroundDispatch(this, pendingIntent, intentFiltersArray, techListsArray)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Puts the launch extras back into the saved state before the framework saves its own.
        outState.putAll(savedExtras)
        super.onSaveInstanceState(outState)
    }
}
