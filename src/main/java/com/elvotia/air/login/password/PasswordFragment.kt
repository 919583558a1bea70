package com.elvotia.air.login.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import app.editor.search.SwitchClickListener
import app.login.LoginViewModel
import app.login.listeners.ListChangeObserver
import app.login.listeners.LoginErrorObserver
import app.login.listeners.PassCodeAvailableObserver
import app.login.listeners.UpButtonDestinationListener
import app.login.listeners.VisibilityOrNavigationObserver
import app.login.ui.TextWatcherAdapter
import app.search.fields.CallbackDispatcher
import serialization.SessionStore
import app.submissions.ui.ClickDispatcher
import app.ui.EditTextUtilsKt
import app.ui.FragmentKt
import com.elvotia.air.app.ui.buttons.ButtonUtils
import com.elvotia.air.app.util.LoginUtils
import com.elvotia.air.login.R
import com.elvotia.air.login.databinding.FragmentPasswordBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * Password step of login. The LiveData observers are tied to the view lifecycle, so they stop when
 * the view is destroyed and are added again on the next onViewCreated.
 */
class PasswordFragment : Fragment() {
    lateinit var binding: FragmentPasswordBinding
    val viewModel: LoginViewModel by activityViewModel()

    var pendingResult: Any? = null

    var loginInProgress = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View? {
        val view = inflater.inflate(R.layout.fragment_password, container, false)
        binding = FragmentPasswordBinding.bind(view)
        return binding.root
    }

    /**
     * The button stays disabled while the field is empty. Whitespace alone still counts as text.
     */
    fun updateLoginButton() {
        binding.fragmentPasswordLoginButton.isEnabled =
            binding.fragmentPasswordEditText.text.toString().isNotEmpty()
    }

    override fun onStart() {
        super.onStart()

        get<SessionStore>()
        viewModel.restoreSavedRegion()

        // The nav controller is found through a view inside this fragment, so the binding must
        // already exist. This runs on every start.
        Navigation.findNavController(binding.fragmentPasswordSubtitle)
            .addOnDestinationChangedListener(UpButtonDestinationListener(this))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // viewLifecycleOwner removes these observers when the view is destroyed, so a recreated
        // view doesn't stack duplicates.
        viewModel.verticals.observe(viewLifecycleOwner, VisibilityOrNavigationObserver(0, this))
        viewModel.customApps.observe(viewLifecycleOwner, ListChangeObserver(0, this))
        viewModel.isLoginEnabled.observe(viewLifecycleOwner, PassCodeAvailableObserver(this))
        viewModel.lastError.observe(viewLifecycleOwner, LoginErrorObserver(0, this))

        LoginUtils.bindCopyright(this, binding.fragmentPasswordCopyright)

        val prevUserName = viewModel.userName
        // Shows the user name already held by the shared activity-scoped view model.
        binding.fragmentPasswordSubtitle.text = prevUserName

        // server name in the user's language, then in English
        val serverName = viewModel.selectedServer.names[
            get<SessionStore>().getLocale()
        ] ?: viewModel.selectedServer.names["en"] ?: getString(R.string.fragment_server_picker_unknown)

        val title = getString(R.string.fragment_login_manual_server, serverName)
        binding.fragmentPasswordConnectionServer.text = title

        EditTextUtilsKt.configure(binding.fragmentPasswordEditText)

        val loginButton = binding.fragmentPasswordLoginButton
        ButtonUtils.setup(this, loginButton)
        loginButton.setOnClickListener(ClickDispatcher(this, 4, loginButton))
        binding.fragmentPasswordForgotPwdButton.setOnClickListener(SwitchClickListener(8, this))

        binding.fragmentPasswordEditText.addTextChangedListener(TextWatcherAdapter(2, this))

        // Sets the initial enabled state before any text change, including for text restored into
        // the field.
        updateLoginButton()

        FragmentKt.handleBackPress(this, true, CallbackDispatcher(18, this))
    }
}
