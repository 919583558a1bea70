/*
 * Lists selectable login servers as buttons, with the servers passed in the fragment arguments
 * first and the regions the user saved locally after them. Each button is labelled in the session
 * locale, falling back to English and then to an unknown-server string. onStart rebuilds the list
 * and registers the server-selection observer and the destination listener, and onStop removes
 * both again. Observers set up in onViewCreated navigate onward when the activity-shared
 * LoginViewModel confirms a region or reports verticals or custom apps. While the view model
 * reports loading, the buttons are greyed out and a progress indicator replaces the company-code
 * button.
 */
package com.elvotia.air.login.serverPicker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import ui.navigate
import app.login.LoginViewModel
import repository.ApiRepository
import com.elvotia.air.app.serverpicker.ServerButtonListener
import com.elvotia.air.app.serverpicker.ServerPickerCallback
import com.elvotia.air.app.serverpicker.ServerPickerDestinationListener
import com.elvotia.air.app.serverpicker.ServerPickerObserver
import com.elvotia.air.app.serverpicker.ServersObserver
import serialization.SessionStore
import app.ui.FragmentKt
import buttons.ButtonHelper as ButtonUtils
import app.ui.icons.IconFactory
import loginutil.LoginUiHelper
import com.elvotia.air.core.definitions.remote.DAAServer
import com.elvotia.air.core.entities.Region
import com.elvotia.air.login.R
import com.elvotia.air.login.databinding.FragmentServerPickerBinding
import com.google.android.material.button.MaterialButton
import com.mikepenz.iconics.typeface.library.fontawesome.FontAwesome
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Covers the cast of the arguments entry to List<DAAServer>, whose element type can't be checked
 * at runtime because of generic erasure.
 */
@Suppress("UNCHECKED_CAST")
class ServerPickerFragment : Fragment() {
    lateinit var binding: FragmentServerPickerBinding
    val viewModel: LoginViewModel by activityViewModel()
    /**
     * Scoped to this fragment, unlike viewModel, which is shared with the activity; it supplies
     * the region store.
     */
    val apiRepository: ApiRepository by viewModel()
    /**
     * Read once when the fragment is constructed, and used for every name lookup and for the names
     * given to saved-region servers.
     */
    val languageCode: String = get<SessionStore>().getLocale()

    /**
     * The last list read from the arguments; it stays unchanged when the arguments hold none.
     */
    var servers: List<DAAServer> = emptyList()

    /**
     * A single instance, so onStop can remove the same observer that onStart registered.
     */
    val serversObserver = ServersObserver(this)

    /**
     * A single instance is kept so onStop can remove exactly the listener that onStart added.
     */
    private val destinationListener = ServerPickerDestinationListener(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_server_picker, container, false)
        binding = FragmentServerPickerBinding.bind(view)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start, so regions saved since the last start appear again.
        loadServersFromArguments()
        viewModel.serverSelectionEvent.observe(viewLifecycleOwner, serversObserver)

        Navigation.findNavController(binding.fragmentServerCompanyCodeButton)
            .addOnDestinationChangedListener(destinationListener)
    }

    // removes the observer and the destination listener added in onStart
    override fun onStop() {
        // Unlike the registration in onStart, this teardown runs after super.onStop.
        super.onStop()

        viewModel.serverSelectionEvent.removeObserver(serversObserver)
        Navigation.findNavController(binding.fragmentServerCompanyCodeButton)
            .removeOnDestinationChangedListener(destinationListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.fragmentServerCompanyCodeButton.setOnClickListener { navigate(R.id.action_serverPickerFragment_to_companyCodeFragment) }

        // Only a true value navigates; null and false are ignored.
        viewModel.regionConfirmation.observe(viewLifecycleOwner) { if (it == true) navigate(R.id.action_serverPickerFragment_to_passwordFragment) }
        // An empty list keeps the user on this screen.
        viewModel.verticals.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) navigate(R.id.action_serverPickerFragment_to_verticalPickerFragment) }
        // Same rule as for verticals: a null or empty list stays here.
        viewModel.customApps.observe(viewLifecycleOwner) { if (!it.isNullOrEmpty()) navigate(R.id.action_serverPickerFragment_to_customAppPickerFragment) }
        viewModel.isLoginEnabled.observe(viewLifecycleOwner, ServerPickerObserver(this, 1))
        viewModel.lastError.observe(viewLifecycleOwner, ServerPickerCallback(this, 1))
        // Receives the server lists handed back through the back stack entry.
        val serversCallback = ServerPickerCallback(this, 0)

        // servers handed back through the current back stack entry
        NavHostFragment.findNavController(this).currentBackStackEntry?.let { navBackStackEntry ->
            navBackStackEntry.savedStateHandle
                .getLiveData<List<DAAServer>>("ARG_LOGIN_SERVERS")
                .observe(viewLifecycleOwner) { serversCallback.invoke(it) }
        }

        FragmentKt.handleBackPress(this, true, ServerPickerObserver(this, 0))
    }

    /**
     * Applies the new region to the view model, persists it, dismisses the dialog, and then
     * redraws the list so the region appears among the saved ones.
     */
    fun addRegion(name: String, url: String, inputMethodManager: InputMethodManager, dialog: DialogInterface) {
        val region = Region(name, url)
        viewModel.setRegion(region)
        apiRepository.regionStore.saveRegion(region)
        LoginUiHelper.dismissDialog(inputMethodManager, dialog)
        loadServersFromArguments()
    }

    fun loadServersFromArguments() {
        // The as? cast yields null for a missing or non-list entry, and then nothing is rendered.
        val servers = arguments?.get("ARG_LOGIN_SERVERS") as? List<DAAServer>
        servers?.let {
            this.servers = servers
            renderServers(servers)
        }
    }

    /**
     * Rebuilds the buttons from scratch each time, so no stale buttons remain.
     */
    fun renderServers(servers: List<DAAServer>) {
        binding.fragmentServerPickerLayout.removeAllViews()

        // Given servers come first and saved regions second. This order drives the icon choice
        // below.
        val serversFromManyAPI = servers + buildServerList()
        get<SessionStore>()
        (serversFromManyAPI + emptyList<DAAServer>()).forEachIndexed { index, daaServer ->
            var serverName = daaServer.names[languageCode]

            // Falls back to English and then to the unknown-server string.
            if (serverName == null) {
                serverName = daaServer.names["en"] ?: getString(R.string.fragment_server_picker_unknown)
            }

            // Inflated with the container as parent but not attached, so the container's layout
            // params apply before addView.
            val button = (LayoutInflater.from(requireContext()).inflate(R.layout.button_server_selector, binding.fragmentServerPickerLayout, false) as MaterialButton).apply {
                text = serverName
                setOnClickListener(ServerButtonListener(this@ServerPickerFragment, daaServer, this))
                ButtonUtils.setup(this@ServerPickerFragment, this)
            }

            binding.fragmentServerPickerLayout.addView(button)

            // given servers, then saved regions, then anything else
            val icon = when {
                // Example with 2 given and 3 saved: indices 0 and 1 get the map marker, and
                // indices 2 to 4 get the bookmark.
                index in servers.indices -> FontAwesome.Icon.faw_map_marker
                // Calls buildServerList again for every index, which reads the region store each
                // time.
                index < buildServerList().size + servers.size && servers.size <= index -> FontAwesome.Icon.faw_bookmark
                else -> FontAwesome.Icon.faw_bug
            }
            button.icon = IconFactory.setIconOnView(button, icon, null, null, null, 28)
            // The icon is kept in the tag so disableServerButtons can redraw the same icon in
            // gray.
            button.tag = icon
        }

        // Freshly inflated buttons are enabled, so the non-loading branch only has to toggle the
        // other views.
        if (viewModel.isLoading.value == true) {
            disableServerButtons()
            binding.fragmentServerCompanyCodeButton.visibility = View.GONE
            binding.fragmentServerProgress.visibility = View.VISIBLE
        } else {
            binding.fragmentServerCompanyCodeButton.visibility = View.VISIBLE
            binding.fragmentServerProgress.visibility = View.GONE
        }
    }

    fun disableServerButtons() {
        binding.fragmentServerPickerLayout.children.forEach {
            // Every child that renderServers adds is a MaterialButton. Any other child would make
            // this cast throw.
            val button = it as MaterialButton

            button.isEnabled = false
            button.setTextAppearance(button.context, R.style.AppTheme_OutlinedButton_Disabled)
            // Redraws the icon in light gray at size 20, instead of the 28 used in renderServers.
            button.icon = IconFactory.setIconOnView(
                it,
                button.tag.toString(),
                null, R.color.lightGray, null, 20
            )
        }
    }

    fun buildServerList(): List<DAAServer> {
        // Each stored entry's key becomes the Region's url and its value the name. Entries are
        // then sorted by name.
        val daaRegions = apiRepository.regionStore.getRegions()
            .map { (key, value) -> Region(value, key) }
            .sortedBy { it.name }

        // The url fills the first two DAAServer arguments, and the names map holds only the
        // current language, so renderServers finds the name without a fallback.
        return daaRegions.map { region ->
            DAAServer(
                region.url,
                region.url,
                mapOf(languageCode to region.name)
            )
        }
    }
}
