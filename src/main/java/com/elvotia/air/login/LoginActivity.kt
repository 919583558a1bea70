/*
 * Runs the login flow. onCreate inflates the layout, checks that its views exist and builds the
 * binding. It then reads a SessionQuery from the intent to decide whether to list stored users,
 * change project, reconnect or handle an auth error, and navigates the hosted NavController to
 * match. Deep links, the server list, auth error dialogs and a destination listener are all wired
 * up afterwards. Every path goes through the one LoginViewModel held by viewModels(), and
 * fragments reach back through showCancelDialog and setTitle.
 */
package com.elvotia.air.login

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentContainerView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.viewbinding.ViewBindings
import app.auth.SessionUserProvider
import app.base.BaseActivity
import com.github.ybq.android.spinkit.SpinKitView
import com.mikepenz.iconics.view.IconicsImageView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import tracing.LogSink
import login.LoginDestinationListener
import app.login.LoginViewModel
import app.editor.databinding.SwitchLabelBinding
import app.navigation.SessionQuery
import org.koin.android.ext.android.inject
import app.ui.FragmentKt.navOptions
import app.ui.showAlertDialog
import app.login.changeProject
import serialization.ApiException

class LoginActivity : BaseActivity() {
    val viewModel: LoginViewModel by viewModels<LoginViewModel>()

    private val logSink: LogSink by inject()
    private val sessionUserProvider: SessionUserProvider by inject()
    /**
     * Resolved on first use. It stays null if the container holds no NavHostFragment, and then
     * every navigator?.navigate call below silently does nothing.
     */
    val navigator: NavController? by lazy {
        (supportFragmentManager.findFragmentById(R.id.activity_login_host_fragment) as? NavHostFragment)?.navController
    }

    /**
     * Assigned in onCreate before setContentView, so setTitle throws
     * UninitializedPropertyAccessException if it runs before that point.
     */
    lateinit var binding: SwitchLabelBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val view = layoutInflater.inflate(R.layout.activity_login, null, false)

        // Every view of the layout must be present, otherwise the binding fails
        fun <T : View> requireChild(id: Int): T =
                ViewBindings.findChildViewById<T>(view, id)
                        ?: throw NullPointerException(
                                "Missing required view with ID: ".plus(view.resources.getResourceName(id))
                        )
        // These lookups only check that the views exist: each one throws a NullPointerException
        // naming the missing resource. Only titleView is kept for the binding.
        requireChild<IconicsImageView>(R.id.activity_login_add_url_button)
        requireChild<IconicsImageView>(R.id.activity_login_help_button)
        requireChild<FragmentContainerView>(R.id.activity_login_host_fragment)
        requireChild<Toolbar>(R.id.activity_login_toolbar)
        val titleView = requireChild<TextView>(R.id.activity_login_toolbar_text)
        requireChild<AppCompatImageButton>(R.id.activity_login_up_button)
        requireChild<SpinKitView>(R.id.fls_spin_kit)
        requireChild<LinearLayout>(R.id.loading_layout)

        // The cast assumes activity_login's root is a ConstraintLayout; any other root throws
        // ClassCastException here.
        val root = view as ConstraintLayout
        binding = SwitchLabelBinding(root, titleView)
        setContentView(root)

        viewModel.restoreSavedRegion()

        // A missing extra, or one that is not a SessionQuery, falls back to
        // SelectUserQuery.INSTANCE, so a plain launch starts from user selection.
        val query = intent.extras?.get("LOGIN_QUERY_EXTRA") as? SessionQuery
                ?: SessionQuery.SelectUserQuery.INSTANCE
        when (query) {
            is SessionQuery.SelectUserQuery -> {
                // Stored auth preferences, the current session user and demo mode are all reset
                // before the stored users are fetched.
                sessionUserProvider.authPreferences.clear()
                sessionUserProvider.sessionManager.updateSessionUser(null)
                sessionUserProvider.sessionManager.demoMode = false
                // User selection lists the stored accounts: the e-mail screen opens their picker when there are some.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.fetchSessionUsers() }
            }

            is SessionQuery.ChangeProjectQuery -> {
                // The loading screen is shown first, then the view model state is reset before the
                // project change starts on the IO dispatcher.
                navigator?.navigate(R.id.loadingScreenFragment, null, navOptions)
                viewModel.resetState()
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.changeProject(query.previousUserId)
                }
            }

            is SessionQuery.ReconnectUserQuery -> {
                navigator?.navigate(R.id.loadingScreenFragment, null, navOptions)
                // Passed to reconnect, so the activity finishes only when reconnect invokes it.
                val onReconnected = { finish() }
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.reconnect(query.userId, onReconnected)
                }
            }

            is SessionQuery.AuthErrorQuery -> {
                val username = query.username
                // The SSO case only stores the refresh flag in savedState. If query.server is
                // null, no username, pending flag or server selection is set and no navigation
                // happens.
                if (query.isSSO) {
                    viewModel.savedState["ARG_SSO_REFRESH"] = true
                    query.server?.let { server ->
                        viewModel.username = username
                        viewModel.ssoPending = true
                        viewModel.loading.value = false
                        viewModel.onSelectServer(server)
                    }
                } else {
                    // Without SSO, the auth error screen receives the username and platform URL as
                    // arguments.
                    val arguments = bundleOf(
                            "ARG_LOGIN_USERNAME" to username,
                            "ARG_PLATFORM_URL" to query.platformUrl,
                    )
                    navigator?.navigate(R.id.authErrorFragment, arguments, null)
                }
            }
        }

        // login Deep link
        viewModel.handleDeepLink(intent, ::onNewLoginError)

        // viewModelScope runs on the main dispatcher by default; unlike the branches above, this
        // launch names no IO dispatcher.
        viewModel.viewModelScope.launch {
            viewModel.fetchServers()
        }

        // Only AuthException values produce a dialog, and any other error is ignored here. The
        // observer is bound to this activity's lifecycle.
        viewModel.lastError.observe(this) { error ->
            if (error is ApiException.AuthException) {
                AlertDialog.Builder(this).apply {
                    setTitle(R.string.login_error_title)
                    setMessage(R.string.activity_login_invalid_grant)
                    show()
                }
            }
        }
        // NavController invokes a newly added listener right away with the current destination, so
        // the screen chosen above is reported too.
        navigator?.addOnDestinationChangedListener(LoginDestinationListener(this))
    }

    /**
     * Deep links that arrive while the activity already exists go through the same handler and
     * error callback as the first intent.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        viewModel.handleDeepLink(intent, ::onNewLoginError)
    }

    override fun setTitle(title: CharSequence?) {
        binding.rootView.text = title
    }

    /**
     * The dialog cannot be dismissed by tapping outside it; only the positive button finishes the
     * activity.
     */
    fun showCancelDialog() {
        showAlertDialog(
                title = R.string.login_cancel_title,
                content = R.string.login_cancel_message,
                onPositiveClick = { finish() },
                cancelable = false,
        )
    }

    /**
     * A null error means there is nothing to report. Otherwise the error string is mapped to a
     * string resource and the dialog is shown from lifecycleScope.
     */
    private fun onNewLoginError(error: String?) {
        if (error != null) {
            val message = getString(LoginErrorMapper.toErrorStringRes(error))
            lifecycleScope.launch {
                AlertDialog.Builder(this@LoginActivity).apply {
                    setTitle(R.string.error)
                    setMessage(message)
                    setPositiveButton(R.string.ok) { dialog, _ ->
                        dialog.dismiss()
                    }
                    setCancelable(true)
                    show()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
