/*
 * Asks the user to re-enter a password after an authentication error. onCreateView checks the
 * layout's views and builds the binding, which onViewCreated then needs to set the title, focus
 * the password field and attach listeners. A text watcher keeps the validate button enabled only
 * while the field holds text. Validating starts a login continuation, disconnecting defers to the
 * activity's back press, and the back handler opens LoginActivity's cancel dialog.
 */
package com.elvotia.air.login.autherror

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import androidx.viewbinding.ViewBindings
import app.login.binding.FragmentAuthErrorBinding as AutomatismFactory
import buttons.ButtonHelper
import com.elvotia.air.login.LoginActivity
import com.elvotia.air.login.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import app.login.LoginViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.setBackPressedHandler
import ui.setTitle
import ui.showKeyboard

class AuthErrorFragment : Fragment() {
    val viewModel: LoginViewModel by activityViewModel()
    /**
     * Holds the field's text as of the last updateValidateState call, not a live copy.
     */
    var passwordText: String = ""

    private lateinit var binding: AutomatismFactory

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_auth_error, container, false)

        // Every view of the layout must be present, otherwise the binding fails
        fun <T : View> requireChild(id: Int): T =
            ViewBindings.findChildViewById<T>(view, id)
                ?: throw NullPointerException(
                    "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                )
        // Each lookup throws a NullPointerException naming the missing view. The message view and
        // the layout view are checked but not kept.
        val disconnectButton = requireChild<MaterialButton>(R.id.auth_error_disconnect)
        requireChild<TextView>(R.id.auth_error_message)
        val passwordEditText = requireChild<TextInputEditText>(R.id.auth_error_password_edit_text)
        requireChild<TextInputLayout>(R.id.auth_error_password_layout)
        val validateButton = requireChild<MaterialButton>(R.id.auth_error_validate)

        val root = view as ConstraintLayout
        binding = AutomatismFactory(root, disconnectButton, passwordEditText, validateButton)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setTitle(R.string.auth_error_title)
        showKeyboard(binding.passwordEditText)
        // Enabling here is provisional: the updateValidateState call after the watcher is attached
        // sets the real state, so an empty field leaves the button disabled.
        with (binding.validateButton) {
            isEnabled = true
            ButtonHelper.setup(this@AuthErrorFragment, this)
            setOnClickListener {
                validatePassword()
            }
        }
        // While the fragment is detached, activity is null and a click does nothing.
        val disconnectListener = View.OnClickListener { activity?.onBackPressed() }
        binding.disconnectButton.setOnClickListener(disconnectListener)

        val textWatcherAdapter = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                updateValidateState()
            }
        }
        binding.passwordEditText.addTextChangedListener(textWatcherAdapter)
        updateValidateState()

        // If the host is not a LoginActivity, the safe cast makes back presses do nothing here.
        setBackPressedHandler(true) {
            (activity as? LoginActivity)?.showCancelDialog()
        }
    }

    /**
     * Worked example: text "" makes isEmpty true, so the button is disabled; text "a" enables it.
     * This runs on every edit and once at setup.
     */
    fun updateValidateState() {
        passwordText = binding.passwordEditText.text.toString()
        val enableValidate = !TextUtils.isEmpty(passwordText)
        binding.validateButton.isEnabled = enableValidate
    }

    /**
     * The continuation runs in the fragment's lifecycleScope, so it is cancelled when the fragment
     * is destroyed.
     */
    private fun validatePassword() {
        // The session's user signs in again with the password (retryLogin: runLoginContinuation), then home opens.
        lifecycleScope.launch { app.login.ui.runLoginContinuation(this@AuthErrorFragment) }
    }
}
