/*
 * Runs the login screen, where the user either enters an e-mail address or starts a demo login.
 * onCreateView inflates the layout and builds the binding by hand, and it throws as soon as a
 * required view is missing. onViewCreated subscribes to the LoginViewModel shared with the
 * activity, whose values drive navigation and UI through handler objects, and it wires the buttons
 * and the e-mail watcher. onResume refreshes the view model, recomputes the button state and
 * registers a destination listener, which onPause removes. Every lifecycle method after
 * onCreateView relies on the binding it assigns.
 */
package com.elvotia.air.login.loginordemo

import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.Group
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBindings
import buttons.ButtonHelper
import androidx.lifecycle.viewModelScope
import app.login.DemoLoginCoroutine
import com.elvotia.air.api.common.DemoUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.navigate
import com.elvotia.air.core.entities.Region
import com.elvotia.air.login.R
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import databinding.FragmentLoginOrDemoBinding as LoginBinding
import login.ui.fragment.AddUrlButtonNavListener
import login.ui.fragment.BooleanNavHandler
import login.ui.fragment.LoginButtonClickListener
import login.ui.fragment.LoginStateHandler
import login.ui.fragment.LoginTextWatcher
import login.ui.fragment.RegionAndEnableHandler
import login.ui.fragment.ServerListHandler
import kotlin.jvm.internal.FunctionAdapter
import app.login.LoginViewModel
import loginutil.LoginUiHelper
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import repository.ApiRepository
import serialization.SessionStore
import tracing.LogSink
import ui.setTitle

@OptIn(KoinInternalApi::class)
class LoginOrDemoFragment : Fragment() {
    /**
     * Assigned only in onCreateView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: LoginBinding
    var pendingState: Any? = null
    @JvmField
    var region: Region? = null

    // Shared with the hosting activity
    @JvmField
    val loginViewModel: Lazy<LoginViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        // Resolving against the activity's viewModelStore gives every fragment of that activity
        // the same instance. The NONE mode skips locking, so the first access has to come from a
        // single thread, normally the main one.
        val activity = requireActivity()
        resolveViewModel(
            LoginViewModel::class,
            activity.viewModelStore,
            extras = activity.defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }
    /**
     * Unlike loginViewModel, this is resolved against the fragment's own viewModelStore, so it is
     * scoped to this fragment; LoginSubmitAction reads it to publish region changes.
     */
    @JvmField
    val apiRepository: Lazy<ApiRepository> = lazy(LazyThreadSafetyMode.NONE) {
        resolveViewModel(
            ApiRepository::class,
            viewModelStore,
            extras = defaultViewModelCreationExtras,
            scope = getKoinScope()
        )
    }

    /**
     * Taken straight from the Koin scope rather than a ViewModel store, and the lazy value is
     * created under a lock.
     */
    @JvmField
    val settingsStore: Lazy<SessionStore> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<SessionStore>(SessionStore::class, null, null)
    }

    /**
     * Holds the text last read by updateButtonState and stays empty until that first runs.
     */
    @JvmField
    var email: String = ""

    private var addUrlNavListener: AddUrlButtonNavListener? = null

    fun getLoginViewModel(): LoginViewModel {
        return loginViewModel.value
    }

    fun updateButtonState() {
        email = binding.fragmentLoginEmailEditText.getText().toString()

        // xor(true) negates isEmpty, so this part is true for any non-empty text.
        var canLogin = (TextUtils.isEmpty(email).xor(true)
                && Patterns.EMAIL_ADDRESS.matcher(email).matches())

        binding.fragmentLoginNextButton.setEnabled(canLogin)

        // The demo entry is only offered while no e-mail has been typed
        val showDemo = (email.isBlank()
                && resources.getBoolean(R.bool.is_demo_button_visible))
        // INVISIBLE keeps the group's space in the layout, so the views around it do not move.
        // Text of only spaces counts as blank, so it shows the demo group while the next button
        // stays disabled.
        binding.fragmentLoginDemoGroup.setVisibility(if (showDemo) View.VISIBLE else View.INVISIBLE)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is inflated with attachToRoot false, because the fragment framework attaches
        // the returned view itself.
        val view = inflater.inflate(R.layout.fragment_login, container, false)
        val copyright = ViewBindings.findChildViewById<AppCompatTextView>(view, R.id.fragment_login_copyright)
        // Id of the required view being looked up, reported when it is missing
        var missingId = R.id.fragment_login_delete_manual_server
        // Each required lookup sets missingId first and leaves the run block on null. Success
        // returns the view from inside the block, so only a failed lookup reaches the throw below.
        run {
            val deleteManualServer = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = R.id.fragment_login_demo_button
            val demoButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = R.id.fragment_login_demo_group
            val demoGroup = ViewBindings.findChildViewById<Group>(view, missingId) ?: return@run
            missingId = R.id.fragment_login_demo_subtitle
            // This lookup and the ones for the "or" text and the subtitle only check that the view
            // exists; the result is not kept in the binding.
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.fragment_login_email_edit_text
            val emailEditText = ViewBindings.findChildViewById<TextInputEditText>(view, missingId) ?: return@run
            missingId = R.id.fragment_login_email_til
            val emailTil = ViewBindings.findChildViewById<TextInputLayout>(view, missingId) ?: return@run
            // The logo lookup neither updates missingId nor stops on null, so a missing logo does
            // not fail inflation.
            ViewBindings.findChildViewById<View>(view, R.id.fragment_login_logo) as FrameLayout?
            missingId = R.id.fragment_login_manual_server
            val manualServer = ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.fragment_login_next_button
            val nextButton = ViewBindings.findChildViewById<MaterialButton>(view, missingId) ?: return@run
            missingId = R.id.fragment_login_or
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            missingId = R.id.fragment_login_or_left_separator
            val orLeftSeparator = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.fragment_login_or_right_separator
            val orRightSeparator = ViewBindings.findChildViewById<View>(view, missingId) ?: return@run
            missingId = R.id.fragment_login_subtitle
            ViewBindings.findChildViewById<AppCompatTextView>(view, missingId) ?: return@run
            binding = LoginBinding(
                view, copyright, deleteManualServer, demoButton, demoGroup, emailEditText,
                emailTil, manualServer, nextButton, orLeftSeparator, orRightSeparator
            )
            return view
        }
        // The id is turned into its resource name so that the exception says which view was
        // missing.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * The next button's label is reset to the standard text each time the fragment becomes
     * visible.
     */
    override fun onStart() {
        super.onStart()
        val nextButton: MaterialButton = binding.fragmentLoginNextButton
        nextButton.setText(R.string.fragment_login_next_button)
    }

    /**
     * updateButtonState runs here so the button and demo group match whatever text the field holds
     * on return. Because this runs after onViewCreated, it overrides the unconditional enable done
     * there.
     */
    override fun onResume() {
        super.onResume()
        setTitle(R.string.fragment_login_title, getResources().getString(R.string.app_name))

        getLoginViewModel().refresh()

        updateButtonState()

        val store = getKoinScope().get<LogSink>(LogSink::class, null, null)
        // The listener is kept in a field so onPause can remove the same instance. Pairing each
        // resume with a pause stops listeners from piling up.
        val navListener = AddUrlButtonNavListener(this)
        addUrlNavListener = navListener
        Navigation.findNavController(binding.fragmentLoginNextButton)
            .addOnDestinationChangedListener(navListener)
    }

    override fun onPause() {
        addUrlNavListener?.let {
            Navigation.findNavController(binding.fragmentLoginNextButton)
                .removeOnDestinationChangedListener(it)
        }
        addUrlNavListener = null
        super.onPause()
    }

    /**
     * Every observer is bound to the view lifecycle, so it is dropped when the view is destroyed
     * and added again when the view is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A null emission would throw at items!!. Only a non-empty list moves on to the session
        // user picker.
        getLoginViewModel().sessionUsers.observe(getViewLifecycleOwner(), LoginOrDemoFragment.LambdaObserver<List<*>?> { items ->
            if (items!!.isNotEmpty()) navigate(R.id.action_loginOrDemoFragment_to_sessionUserPickerFragment)
        })

        // The same handler classes are reused for several streams and told apart only by the
        // integer given with the fragment: here ServerListHandler gets 1, while customApps below
        // gets 0.
        getLoginViewModel().servers.observe(getViewLifecycleOwner(), LoginOrDemoFragment.LambdaObserver<Any?>(ServerListHandler(this, 1)))

        // data!! throws if a null bundle is emitted.
        getLoginViewModel().ssoArgs
            .observe(getViewLifecycleOwner()) { data ->
                // A non-empty bundle opens the single sign-on page with it.
                if (!data!!.isEmpty) Navigation.findNavController(binding.fragmentLoginNextButton)
                    .navigate(R.id.action_loginOrDemoFragment_to_ssoWebviewFragment, data)
            }

        getLoginViewModel().serverSelectedEvent.observe(getViewLifecycleOwner(), LoginOrDemoFragment.LambdaObserver<Any?>(BooleanNavHandler(this, 1)))

        getLoginViewModel().isLoading.observe(getViewLifecycleOwner(), LoginOrDemoFragment.LambdaObserver<Any?>(RegionAndEnableHandler(this, 1)))

        getLoginViewModel().verticals.observe(getViewLifecycleOwner(), LoginOrDemoFragment.LambdaObserver<Any?>(LoginStateHandler(this, 0)))

        getLoginViewModel().customApps.observe(getViewLifecycleOwner(), LoginOrDemoFragment.LambdaObserver<Any?>(ServerListHandler(this, 0)))

        // Both conditions must hold: login must be enabled and the view model must report that a
        // pass code is required.
        getLoginViewModel().isLoginEnabled.observe(getViewLifecycleOwner(), LoginOrDemoFragment.LambdaObserver<Boolean> { onPickerChange ->
            if (onPickerChange && getLoginViewModel().isPassCodeRequired) navigate(R.id.action_loginOrDemoFragment_to_passCodePickerFragment)
        })

        getLoginViewModel().showSessionDialog
            .observe(getViewLifecycleOwner(), LoginOrDemoFragment.LambdaObserver<Any?>(BooleanNavHandler(this, 0)))

        getLoginViewModel().region.observe(getViewLifecycleOwner(), LoginOrDemoFragment.LambdaObserver<Any?>(RegionAndEnableHandler(this, 0)))

        getLoginViewModel().lastError.observe(getViewLifecycleOwner(), LoginOrDemoFragment.LambdaObserver<Any?>(LoginStateHandler(this, 1)))

        val copyright: AppCompatTextView? = binding.fragmentLoginCopyright
        if (copyright != null) {
            LoginUiHelper.setupCopyright(this, copyright)
        }

        val nextButton: MaterialButton = binding.fragmentLoginNextButton
        nextButton.setEnabled(true)
        ButtonHelper.setup(this, nextButton)
        nextButton.setOnClickListener(LoginButtonClickListener(this, nextButton))

        val demoButton: MaterialButton = binding.fragmentLoginDemoButton
        ButtonHelper.setup(this, demoButton)
        // Steps run in order: tag the trace, disable the button, switch the session manager to
        // demo mode, fetch the demo credentials, disconnect, then start the login off the main
        // thread.
        demoButton.setOnClickListener {
            getKoinScope().get<LogSink>(LogSink::class, null, null).putAttribute("is_demo", "true")
            // The button is disabled before the login starts, so repeated taps do not start several demo logins.
            ButtonHelper.disable(demoButton)
            val demoViewModel = getLoginViewModel()
            demoViewModel.getConnectedSessionManager().demoMode = true
            val demoUser = getKoinScope().get<DemoUser>(DemoUser::class, null, null)
            demoViewModel.disconnect()
            // The coroutine runs in the view model's scope and on the IO dispatcher, so it is not
            // tied to this fragment's view and keeps running if the view is destroyed.
            demoViewModel.viewModelScope.launch(Dispatchers.IO) {
                DemoLoginCoroutine(demoViewModel, demoUser.username, demoUser.password, demoUser.baseUrl, null)(this)
            }
        }

        val deleteManualServerButton: MaterialButton = binding.fragmentLoginDeleteManualServer
        // Clearing the region goes through the same setRegion call that LoginSubmitAction uses to
        // set one.
        deleteManualServerButton.setOnClickListener { getLoginViewModel().setRegion(null) }

        val emailEditText: TextInputEditText = binding.fragmentLoginEmailEditText
        emailEditText.addTextChangedListener(LoginTextWatcher(this))
    }

    /**
     * Implements a four-argument function that applies a region built from the given code and URL.
     * It then dismisses the dialog using the given input manager.
     */
    class LoginSubmitAction(private val fragment: LoginOrDemoFragment) :
        Function4<String, String, InputMethodManager, DialogInterface, Unit> {
        override fun invoke(code: String, url: String, imm: InputMethodManager, dialog: DialogInterface) {
            val region = Region(code, url)
            fragment.getLoginViewModel().setRegion(region)
            // The view model is updated first, then the region is sent on the repository's region
            // events, and the dialog closes last.
            fragment.apiRepository.value.regionEvents.send(region)
            LoginUiHelper.dismissDialog(imm, dialog)
        }
    }

    /**
     * Adapts a Kotlin function to a LiveData Observer. Equality and the hash code follow the
     * wrapped function, so two wrappers around the same function compare equal.
     */
    class LambdaObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
        override fun getFunctionDelegate(): Function<*> {
            return function
        }

        override fun onChanged(t: T) {
            function.invoke(t)
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            // The other object must be both an Observer and a FunctionAdapter; any other observer
            // is never equal, even one that wraps the same behaviour.
            if (other !is Observer<*> || other !is FunctionAdapter) return false
            return function == other.getFunctionDelegate()
        }

        override fun hashCode(): Int {
            return function.hashCode()
        }
    }
}
