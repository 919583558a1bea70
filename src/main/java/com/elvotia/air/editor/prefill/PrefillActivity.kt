/*
 * Hosts the prefill screen in a single placeholder container and chooses which fragment to show
 * from the structure ids the view model publishes. One id opens the editor for that structure
 * directly. Several ids open a picker, and its choice comes back through onStructureSelected,
 * which replaces the picker with the editor. currentFragment tracks the shown fragment so a later
 * ids event reuses it instead of building a new one, and after recreation it is recovered from the
 * fragment manager. Permission requests go through registerPaths, which stores one callback that
 * runs only when every requested permission is granted.
 */
package com.elvotia.air.editor.prefill

import android.content.Context
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.elvotia.air.editor.R
import com.elvotia.air.editor.telbenex.TelbeNexFragment
import ui.fragments.BaseMessageFragment
import app.base.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.ui.callbacks.PrefillEditorFragment
import app.ui.callbacks.SubmissionIdsViewModel
import app.ui.callbacks.launchSessionId
import app.session.DeepLinkRegistry
import app.editor.picker.RelationMode

class PrefillActivity :
    BaseActivity(),
    BaseMessageFragment.MessageListener,
    TelbeNexFragment.Listener,
    DeepLinkRegistry {

    private val viewModel: SubmissionIdsViewModel by viewModel()

    /**
     * Set by onStructureSelected, by the first ids event or by onRestoreInstanceState, and read
     * only after an isInitialized check.
     */
    private lateinit var currentFragment: Fragment

    private val savedStateMap: Bundle = bundleOf()

    /**
     * Returns null before any fragment is shown and while the picker is the current fragment.
     */
    fun getStructureFragment(): PrefillEditorFragment? =
        if (::currentFragment.isInitialized) currentFragment as? PrefillEditorFragment else null

    private var permissionCallback: ((Context) -> Unit)? = null

    private val singlePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                permissionCallback?.invoke(this)
            }
        }

    private val multiplePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { results ->
            if (results.values.all { it }) {
                permissionCallback?.invoke(this)
            }
        }

    override fun registerPaths(
        permissions: Array<String>,
        callback: ((Context) -> Unit)?,
    ) {
        // Only one callback is kept, so a second request made before the first result replaces it;
        // a denial leaves the callback stored but not invoked.
        permissionCallback = callback
        // Any size other than one, including zero, goes to the multiple-permissions contract.
        if (permissions.size == 1) {
            singlePermissionLauncher.launch(permissions.single())
        } else {
            multiplePermissionLauncher.launch(permissions)
        }
    }

    override fun onStructureSelected(structureId: Long) {
        val fragment =
            PrefillEditorFragment().apply {
                arguments =
                    Bundle().apply {
                        putLong("STRUCTURE_ID_ARG", structureId)
                    }
            }
        currentFragment = fragment

        showFragment(fragment, R.id.activity_prefill_fragment_placeholder, true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_prefill_editor)
        viewModel.launchSessionId()
        // The ids of the structures with prefillable fields open the screen.
        viewModel.mutableIds.observe(this) { event ->
                if (event != null) {
                    // A null content skips the update.
                    val list = event.getContentIfNotHandled() as List<*>?
                    if (list != null) {
                        // An existing fragment, such as an editor recovered after recreation, is
                        // shown again instead of one built from the list.
                        var fragment: Fragment? = if (::currentFragment.isInitialized) currentFragment else null
                        if (fragment == null) {
                            // Example: ids [42] open the editor with STRUCTURE_ID_ARG 42, and ids
                            // [3, 7] open the picker with both ids in PREFILL mode; an empty list
                            // also goes to the picker.
                            if (list.size == 1) {
                                val structureId = (list.first() as Number).toLong()
                                fragment = PrefillEditorFragment()
                                val bundle = Bundle()
                                bundle.putLong("STRUCTURE_ID_ARG", structureId)
                                fragment.arguments = bundle
                            } else {
                                val title = getString(R.string.structure_picker_fragment_prefill_title)
                                fragment = TelbeNexFragment.newInstance(list.map { (it as Number).toLong() }, title, RelationMode.PREFILL)
                            }
                        }
                        currentFragment = fragment
                        showFragment(fragment, R.id.activity_prefill_fragment_placeholder)
                    }
                }
        }
    }

    override fun onMessage(message: String?) {
        supportActionBar?.title = message
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Runs before super so that getStructureFragment and the next ids event see the recovered
        // editor.
        supportFragmentManager.fragments
            .firstOrNull { it is PrefillEditorFragment }
            ?.let { currentFragment = it }
        super.onRestoreInstanceState(savedInstanceState)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
