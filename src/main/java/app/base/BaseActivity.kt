/*
 * Base activity that turns errors and sync results from injected shared sources into snackbars or
 * a login screen, and sets the activity's language before it attaches. onCreate subscribes to the
 * result view model's two streams and the background manager's sync stream. The two result streams
 * go to showError, which picks a message by exception type, and the sync stream gives a success or
 * warning snackbar. attachBaseContext reads the stored language code, builds a context with that
 * locale and passes it to the translation SDK before the base is attached. onResume clears the
 * app's notifications unless the activity was started from login.
 */
package app.base

import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import app.auth2.AuthPreferences
import app.auth2.SessionManager
import app.background.BackgroundManager
import app.concurrent.ResultViewModel
import app.navigation.SessionQuery
import app.navigation.NavigationIntentsKt
import app.ui.MessageType
import app.ui.showSnackbar
import com.elvotia.air.v2.base.R
import com.google.android.material.snackbar.Snackbar
import com.phrase.android.sdk.Phrase
import kotlin.jvm.internal.FunctionAdapter
import org.koin.android.ext.android.get
import org.koin.android.ext.android.inject
import serialization.ApiException
import timber.log.Timber
import java.net.UnknownHostException
import java.util.Locale

abstract class BaseActivity : AppCompatActivity() {
    private val resultViewModel: ResultViewModel by inject()
    private val backgroundManager: BackgroundManager by inject()

    private val sessionManager: SessionManager by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both result streams go through showError at its default ERROR level, and nothing is
        // shown when getContentIfNotHandled returns null.
        resultViewModel.results.observe(
            this,
            LifecycleCallbackObserver { event ->
                event?.getContentIfNotHandled()?.let { showError(it) }
            },
        )
        resultViewModel.errors.observe(
            this,
            LifecycleCallbackObserver { event ->
                event?.getContentIfNotHandled()?.let { showError(it) }
            },
        )
        backgroundManager.helper.value.observe(
            this,
            LifecycleCallbackObserver { event ->
                // Each finished sync shows one snackbar: done, or failed.
                when (event?.getContentIfNotHandled()) {
                    true -> showSnackbar(getString(R.string.sync_progress_done), MessageType.SUCCESS)
                    false -> showSnackbar(getString(R.string.sync_progress_failed), MessageType.WARNING)
                    null -> Unit
                }
            },
        )
    }

    companion object {
        /** showError with its default level, as Java callers name it. */
        @JvmStatic
        fun handleError(activity: BaseActivity, exception: Throwable) = activity.showError(exception)
    }

    /**
     * Builds the text for a validation snackbar from its error list; this base version returns an
     * empty string, and subclasses may override it to supply real text.
     */
    open fun formatErrors(errors: ArrayList<String>): String {
        return ""
    }

    /**
     * Replaces whatever fragment is in the container stackId with this one, and with
     * addToBackStack true Back restores the previous fragment. commit runs the transaction
     * asynchronously and throws if it is called after the activity has saved its state.
     */
    fun showFragment(
        fragment: Fragment,
        stackId: Int,
        addToBackStack: Boolean = false,
    ) {
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        transaction.replace(stackId, fragment, null)
        if (addToBackStack) {
            transaction.addToBackStack(null)
        }
        transaction.commit()
    }

    fun showError(
        exception: Throwable,
        level: MessageType = MessageType.ERROR,
    ) {
        // Each branch maps one exception type to a message. level sets the snackbar style in every
        // branch except ValidationException, which always uses WARNING.
        when (exception) {
            is ApiException.DefaultException -> showSnackbar(getString(R.string.generic_error_unknown_error), level)
            is ApiException.AuthException -> {
                // requireSessionUser throws IllegalStateException when there is no session user,
                // and that case becomes null, so the invalid grant snackbar is shown instead of a
                // login screen.
                val user =
                    try {
                        sessionManager.requireSessionUser()
                    } catch (e: IllegalStateException) {
                        null
                    }
                if (user != null) {
                    // With a session user, the login screen opens with that user's server,
                    // platform URL, username and SSO flag so the same account can sign in again.
                    startActivity(
                        NavigationIntentsKt.createLoginIntent(
                            SessionQuery.AuthErrorQuery(
                                user.server,
                                user.platformUrl,
                                user.credentials.username,
                                user.credentials.isSSO,
                            ),
                        ),
                    )
                } else {
                    showSnackbar(getString(R.string.generic_error_invalid_grant), level)
                }
            }

            is ApiException.StateException -> {
                when (exception.state) {
                    ApiException.StateException.State.UNAVAILABLE -> showSnackbar(
                        getString(R.string.generic_error_network_off),
                        level,
                    )

                    ApiException.StateException.State.PORTAL -> showSnackbar(
                        getString(R.string.generic_error_captive_portal),
                        level,
                    )

                    else -> Timber.d("Should not happen")
                }
            }

            is ApiException.StatusCodeException -> {
                showSnackbar(getString(R.string.generic_error_api), level)
            }

            is UnknownHostException -> {
                showSnackbar(getString(R.string.generic_error_unknown_host), level)
            }

            is ApiException.WrappedException -> {
                // This snackbar stays until dismissed, and its OK button finishes the activity.
                showSnackbar(
                    getString(R.string.sync_network_issue_restart),
                    level,
                    Snackbar.LENGTH_INDEFINITE,
                    getString(android.R.string.ok),
                    { finish() },
                )
            }

            is ApiException.ValidationException -> {
                // The error list is cast to ArrayList to fit formatErrors, and the message stays
                // on screen until OK is tapped.
                showSnackbar(
                    @Suppress("UNCHECKED_CAST") formatErrors(exception.errors as ArrayList<String>),
                    MessageType.WARNING,
                    Snackbar.LENGTH_INDEFINITE,
                    getString(android.R.string.ok),
                )
            }

            else -> {
                showSnackbar(
                    getString(R.string.generic_error_unknown_error),
                    level,
                    Snackbar.LENGTH_INDEFINITE,
                    getString(android.R.string.ok),
                )
            }
        }
    }

    /**
     * Wraps a lambda as a LiveData Observer. Equality and hash code follow the wrapped callback,
     * so two wrappers around the same lambda compare equal.
     */
    public class LifecycleCallbackObserver<T>(
        val callback: (T) -> Unit,
    ) : Observer<T>, FunctionAdapter {
        override fun onChanged(t: T) {
            callback(t)
        }

        override fun getFunctionDelegate(): Function<*> {
            return callback
        }

        override fun equals(other: Any?): Boolean {
            return if (other is Observer<*> && other is FunctionAdapter) {
                callback == other.getFunctionDelegate()
            } else {
                false
            }
        }

        override fun hashCode(): Int {
            return callback.hashCode()
        }
    }

    /**
     * The value returned by getLocale is used as the language code for the locale, and the wrapped
     * context built from it becomes this activity's base.
     */
    override fun attachBaseContext(newBase: Context) {
        val context = newBase

        val preferenceService = get<AuthPreferences>()
        val code = preferenceService.getLocale()
        Timber.d("Set context locale to $code")
        // Locale(code) treats the whole stored code as the language, so for example "de" gives
        // German with no country.
        val locale = Locale(code)

        val res = context.resources
        val config = res.configuration

        // On API 24 and above, the locale becomes the process default LocaleList and is also set
        // on the configuration, while older versions set only the single locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            val localeList = LocaleList(locale)
            LocaleList.setDefault(localeList)
            config.setLocales(localeList)
        } else {
            config.locale = locale
        }

        // From API 25 a new context is built from the changed configuration. Below that, the
        // existing resources are updated in place and the original context is kept.
        val updatedContext =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
                context.createConfigurationContext(config)
            } else {
                res.updateConfiguration(config, res.displayMetrics)
                context
            }
        val wrapper = ContextWrapper(updatedContext)

        // Switch the translation SDK to the selected language and reload its translations
        Phrase.setLocaleCode(code)
        Phrase.updateTranslations()
        Phrase.wrap(wrapper)
        super.attachBaseContext(wrapper)
    }

    override fun onResume() {
        super.onResume()

        // Notifications are cleared unless the launch intent carries START_ACTIVITY_FROM_LOGIN as
        // true. No extras at all, or extras without the flag (read as false), both clear them.
        if (intent.extras == null || intent.extras?.getBoolean("START_ACTIVITY_FROM_LOGIN", false) == false) {
            val notificationManager =
                application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
        }
    }
}
