/*
 * Shows the password step of login: the user name entered earlier, the selected server, and a
 * password field whose login button is enabled only while the field has text. Tapping login hands
 * the typed password to the activity-shared LoginViewModel, and separate listener classes observe
 * the view model's LiveData for as long as the view lives. A forgot-password dialog collects an
 * e-mail address, prefilled with the user name, and allows confirming only a well-formed one. The
 * up-button destination listener is attached in onStart and detached in onStop.
 */
package com.elvotia.air.login.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import android.content.Context
import android.util.Patterns
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import app.login.LoginViewModel
import app.login.listeners.ListChangeObserver
import app.login.listeners.LoginErrorObserver
import app.login.listeners.PassCodeAvailableObserver
import app.login.listeners.UpButtonDestinationListener
import app.login.listeners.VisibilityOrNavigationObserver
import androidx.core.widget.addTextChangedListener
import serialization.SessionStore
import app.login.listeners.ConfirmPasswordClickListener
import app.login.listeners.EmailTextWatcher
import editor.drawing.DialogDismissClickListener
import app.ui.hideKeyboard
import app.ui.showKeyboard
import app.ui.FragmentKt
import buttons.ButtonHelper as ButtonUtils
import loginutil.LoginUiHelper
import ui.fragments.ButtonProgress
import com.elvotia.air.login.R
import com.elvotia.air.login.databinding.FragmentPasswordBinding
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PasswordFragment : Fragment() {
    lateinit var binding: FragmentPasswordBinding
    val viewModel: LoginViewModel by activityViewModel()

    var pendingResult: Any? = null

    @JvmField
    var loginInProgress = false

    /**
     * One lazily created instance, so onStop removes exactly the listener that onStart added.
     */
    private val upButtonListener by lazy { UpButtonDestinationListener(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
        View? {
        val view = inflater.inflate(R.layout.fragment_password, container, false)
        // The binding must be set here, because onStart and onViewCreated read its views.
        binding = FragmentPasswordBinding.bind(view)
        return binding.root
    }

    /**
     * Enabled exactly when the password is non-empty: with "" the button is disabled, and with "a"
     * it is enabled.
     */
    fun updateLoginButton() {
        binding.fragmentPasswordLoginButton.isEnabled =
            binding.fragmentPasswordEditText.text.toString().isNotEmpty()
    }

    override fun onStart() {
        super.onStart()

        get<SessionStore>()
        viewModel.restoreSavedRegion()

        // The NavController is found through one of this fragment's views, so the binding must
        // already exist.
        Navigation.findNavController(binding.fragmentPasswordSubtitle)
            .addOnDestinationChangedListener(upButtonListener)
    }

    override fun onStop() {
        Navigation.findNavController(binding.fragmentPasswordSubtitle)
            .removeOnDestinationChangedListener(upButtonListener)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
        // destroyed.
        viewModel.verticals.observe(viewLifecycleOwner, VisibilityOrNavigationObserver(0, this))
        viewModel.customApps.observe(viewLifecycleOwner, ListChangeObserver(0, this))
        viewModel.isLoginEnabled.observe(viewLifecycleOwner, PassCodeAvailableObserver(this))
        viewModel.lastError.observe(viewLifecycleOwner, LoginErrorObserver(0, this))

        LoginUiHelper.setupCopyright(this, binding.fragmentPasswordCopyright)

        val prevUserName = viewModel.userName
        binding.fragmentPasswordSubtitle.text = prevUserName

        // server name in the user's language, then in English
        val serverName = viewModel.selectedServer.names[
            get<SessionStore>().getLocale()
        ] ?: viewModel.selectedServer.names["en"] ?: getString(R.string.fragment_server_picker_unknown)

        // When neither the locale key nor "en" is present, the unknown-server string goes into the
        // title.
        val title = getString(R.string.fragment_login_manual_server, serverName)
        binding.fragmentPasswordConnectionServer.text = title

        binding.fragmentPasswordEditText.showKeyboard()

        val loginButton = binding.fragmentPasswordLoginButton
        ButtonUtils.setup(this, loginButton)
        loginButton.setOnClickListener {
            // The flag is set and the progress is shown before startLogin, so the button already
            // shows progress when the request starts.
            loginInProgress = true
            ButtonProgress.showProgress(loginButton)
            viewModel.startLogin(null, binding.fragmentPasswordEditText.text.toString())
            binding.fragmentPasswordEditText.hideKeyboard()
        }
        binding.fragmentPasswordForgotPwdButton.setOnClickListener {
            val view = layoutInflater.inflate(R.layout.dialog_request_password, null)
            // The !! throws if the dialog layout lacks the e-mail field. The field starts with the
            // user name and takes focus.
            val email = view.findViewById<EditText>(R.id.dialog_request_password_email)!!.apply {
                setText(viewModel.userName)
                requestFocus()
            }
            // The same InputMethodManager goes to both dialog buttons.
            val inputMethodManager = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            AlertDialog.Builder(requireActivity()).apply {
                setTitle(R.string.dialog_request_password_title)
                setView(view)
                setPositiveButton(android.R.string.ok, ConfirmPasswordClickListener(this@PasswordFragment, email, inputMethodManager))
                setNegativeButton(android.R.string.cancel, DialogDismissClickListener(this@PasswordFragment, inputMethodManager, 1))
            }.create().apply {
                // The watcher needs the dialog to enable or disable its button.
                email.addTextChangedListener(EmailTextWatcher(this@PasswordFragment, this, email))
                // show() comes first, because AlertDialog buttons are available only after the
                // dialog is shown.
                show()
                // The positive button is only enabled for a valid e-mail address
                getButton(AlertDialog.BUTTON_POSITIVE).isEnabled = Patterns.EMAIL_ADDRESS.matcher(email.text.toString()).matches()
            }
        }

        // Re-evaluates the login button after every edit.
        binding.fragmentPasswordEditText.addTextChangedListener(afterTextChanged = { updateLoginButton() })

        // Sets the initial state for whatever text the field already holds.
        updateLoginButton()

        // On back press, clears the shared loading flag.
        FragmentKt.handleBackPress(this, true) { viewModel.isLoading.value = false; Unit }
    }
}
