/*
 * Runs the login step where the user either creates a passcode or enters the stored one on a digit
 * keypad, with progress shown as four dots. onCreateView builds the binding from required child
 * views. onViewCreated reads the session user to pick creation or verification mode, then sends
 * keypad clicks to PasscodePickerViewModel.dispatchAction. LiveData from that view model drives
 * the dot indicator, the title and the outcome events. navigateToLoading is reached from several
 * places: a matching code, a stored new code, onStart, a non-empty custom-apps list and finished
 * sync work; navigationHandled records that it has run.
 */
package com.elvotia.air.login.passcodepicker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateInterpolator
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.Fragment
import androidx.transition.AutoTransition
import androidx.transition.Transition
import androidx.transition.TransitionListenerAdapter
import androidx.transition.TransitionManager
import androidx.work.WorkManager
import com.elvotia.air.login.R
import databinding.PassCodeBinding
import app.login.LoginViewModel
import loginflow.finishLogin
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.passcode.PassCodeMode
import sync.SyncProgress
import app.login.PutPasscodeCoroutine
import app.login.doCall
import app.passcode.PassCodeStep
import app.ui.MessageType
import app.ui.showSnackbarWithDefaults
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ui.setTitle
import ui.hideView
import ui.navigate
import ui.setBackPressedHandler
import ui.showViewWithClick

class PassCodePickerFragment : Fragment() {
    /**
     * Scoped to this fragment, so mode, typed code and step are kept per screen instance.
     */
    val passCodeViewModel: PasscodePickerViewModel by viewModel()
    /**
     * Scoped to the hosting activity, so loading, login-enabled and custom-apps state are shared
     * beyond this screen.
     */
    private val loginViewModel: LoginViewModel by activityViewModel()

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first read in
     * onViewCreated.
     */
    private val workManager by lazy { WorkManager.getInstance(requireContext()) }
    /**
     * Order matters: index i is the dot for the (i+1)th digit, which updateDotIndicator relies on.
     */
    private val dotViews by lazy { listOf(binding.fpd1, binding.fpd2, binding.fpd3, binding.fpd4) }
    /**
     * Each button maps to the digit it sends to dispatchAction; the delete button is not in this
     * map.
     */
    val keypadButtons by lazy {
        mapOf(
            binding.fpbb0 to 0,
            binding.fpbb1 to 1,
            binding.fpbb2 to 2,
            binding.fpbb3 to 3,
            binding.fpbb4 to 4,
            binding.fpbb5 to 5,
            binding.fpbb6 to 6,
            binding.fpbb7 to 7,
            binding.fpbb8 to 8,
            binding.fpbb9 to 9,
        )
    }
    /**
     * Holds the last dot index passed to updateDots, which is typed length minus one. It is
     * written when the transition starts, not when the digit is typed.
     */
    @JvmField
    var passcodeLength = 0
    /**
     * Instance field that outlives view recreation, so onStart does not navigate a second time
     * after any path has already navigated.
     */
    private var navigationHandled = false
    /**
     * Assigned in onCreateView; the lazy dotViews and keypadButtons read it, so they must not be
     * touched earlier.
     */
    private lateinit var binding: PassCodeBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The layout root has to be a ConstraintLayout, or the cast below throws.
        val view = inflater.inflate(R.layout.fragment_passcode_picker, container, false)
        val root = view as ConstraintLayout

        // Every child view of the layout is required
        fun <T : View> requireChild(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: ".plus(view.resources.getResourceName(id)))

        // Both clPasscode and llSelectors get the root, so ConstraintSet changes made through
        // llSelectors apply to the whole layout.
        binding =
            PassCodeBinding(
                clPasscode = root,
                llSelectors = root,
                fpbb0 = requireChild(R.id.fragment_passcode_picker_button_0),
                fpbb1 = requireChild(R.id.fragment_passcode_picker_button_1),
                fpbb2 = requireChild(R.id.fragment_passcode_picker_button_2),
                fpbb3 = requireChild(R.id.fragment_passcode_picker_button_3),
                fpbb4 = requireChild(R.id.fragment_passcode_picker_button_4),
                fpbb5 = requireChild(R.id.fragment_passcode_picker_button_5),
                fpbb6 = requireChild(R.id.fragment_passcode_picker_button_6),
                fpbb7 = requireChild(R.id.fragment_passcode_picker_button_7),
                fpbb8 = requireChild(R.id.fragment_passcode_picker_button_8),
                fpbb9 = requireChild(R.id.fragment_passcode_picker_button_9),
                fpbbDelete =
                    requireChild(R.id.fragment_passcode_picker_button_delete),
                fpd1 = requireChild(R.id.fragment_passcode_picker_dot_1),
                fpd2 = requireChild(R.id.fragment_passcode_picker_dot_2),
                fpd3 = requireChild(R.id.fragment_passcode_picker_dot_3),
                fpd4 = requireChild(R.id.fragment_passcode_picker_dot_4),
                fpdFilled =
                    requireChild(R.id.fragment_passcode_picker_filled_dot),
                fbbUseTouchID =
                    requireChild(R.id.fragment_passcode_picker_ignore_passcode),
            )
        return root
    }

    override fun onStart() {
        super.onStart()
        // The help button is only kept in creation mode, where onViewCreated gives it a reset
        // action.
        if (passCodeViewModel.passCodeMode != PassCodeMode.PASSCODE_CREATION) {
            hideView(R.id.activity_login_help_button)
        }
        // A passcode already marked valid skips input when the screen comes back to the
        // foreground.
        if (!navigationHandled && passCodeViewModel.valid) {
            navigateToLoading()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // customApps is emptied before its observer is attached, so a list left from earlier
        // cannot trigger navigation on the first delivery.
        loginViewModel.resetScreen()
        loginViewModel.customApps.value = emptyList()

        // With no arguments this is null, and awaitingConfirm then falls back to false.
        val passCodeBundleArgs = arguments?.getBoolean("ARG_RECONNECT_STARTS_WITH_PASSCODE")
        passCodeViewModel.run {
            // A user with a null passcode gets creation mode; any other user gets verification
            // against the stored value.
            sessionRepository.requireSessionUser().let { user ->
                storedPasscode = user.passcode
                // @formatter:off
                passCodeMode = if (user.passcode == null) PassCodeMode.PASSCODE_CREATION else PassCodeMode.PASSCODE_VERIFICATION
                // @formatter:on
                userId = user.dbId
            }
            awaitingConfirm = passCodeBundleArgs ?: false
            reset()
        }

        loginViewModel.customApps.observe(viewLifecycleOwner) { apps ->
            if (!apps.isNullOrEmpty()) navigateToLoading(true)
        }

        // Example: typed "12" gives updateDots(1), placing the filled dot on the second dot. An
        // empty code gives -1, which parks it off the left edge.
        passCodeViewModel.typedPasscode.observe(viewLifecycleOwner) { code -> updateDots(code.length - 1) }

        passCodeViewModel.resultState.observe(viewLifecycleOwner) { result ->
            when (val event = result?.getContentIfNotHandled()) {
                is PasscodePickerEvent.ShowInput -> {
                    // Set before the comparison, so even a mismatch stops onStart from navigating
                    // later.
                    navigationHandled = true
                    if (event.code == passCodeViewModel.passcode) {
                        loginViewModel.isLoginEnabled.value = false
                        navigateToLoading()
                    } else {
                        passCodeViewModel.showInvalidPasscode()
                        activity?.showSnackbarWithDefaults(getString(R.string.fragment_passcode_picker_invalid_passcode), MessageType.ERROR)
                    }
                }
                // The new passcode typed twice alike: it is saved, then the login goes on.
                is PasscodePickerEvent.ShowError -> loginViewModel.viewModelScope.launch {
                    // Runs in the activity-scoped view model, so it can outlive this view. That is
                    // why the doCall lambda checks isAdded and view before navigating. A null
                    // result is turned into Unit.
                    loginViewModel.doCall({ PutPasscodeCoroutine(loginViewModel, event.message)() ?: Unit }) { if (isAdded && view != null) navigateToLoading(false) }
                }
                is PasscodePickerEvent.Dismiss ->
                    activity?.showSnackbarWithDefaults(getString(R.string.fragment_passcode_picker_passcode_not_matching), MessageType.ERROR)
                // A null result, or an event whose content getContentIfNotHandled does not return,
                // does nothing.
                null -> Unit
            }
        }

        // SECOND_PASS always shows the re-enter title. Otherwise creation mode shows the creation
        // title, and verification mode shows the input title.
        passCodeViewModel.stepState.observe(viewLifecycleOwner) { step ->
            setTitle(if (step == PassCodeStep.SECOND_PASS) R.string.fragment_passcode_picker_title_reenter
                else if (passCodeViewModel.passCodeMode == PassCodeMode.PASSCODE_CREATION) R.string.fragment_passcode_picker_creation_title
                else R.string.fragment_passcode_picker_input_title)
        }

        // WorkInfo states count as finished when succeeded, failed or cancelled, so any ended sync
        // run forces navigation once the passcode is valid.
        workManager.getWorkInfosForUniqueWorkLiveData("SYNC_UNIQUE_WORK_NAME").observe(viewLifecycleOwner) { workInfos ->
            // Leave the screen once the sync work has finished
            if (passCodeViewModel.valid && workInfos.any { it.state.isFinished }) {
                navigateToLoading(true)
            }
        }

        keypadButtons.keys.forEach { button ->
            button.setOnClickListener {
                passCodeViewModel.dispatchAction(keypadButtons.getValue(button))
            }
        }

        binding.fpbbDelete.setOnClickListener {
            // -1 is the delete action, kept apart from the digits 0 to 9.
            passCodeViewModel.dispatchAction(-1)
        }

        // Only true disables the digit buttons; false and null leave them enabled, and the delete
        // button is not touched.
        loginViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            keypadButtons.keys.forEach { it.isEnabled = isLoading != true }
        }

        // Only creation mode offers the biometrics option and a help button that restarts entry
        // through reset.
        if (passCodeViewModel.passCodeMode == PassCodeMode.PASSCODE_CREATION) {
            binding.fbbUseTouchID.visibility = View.VISIBLE
            binding.fbbUseTouchID.setOnClickListener {
                passCodeViewModel.setBiometrics(true)
            }

            showViewWithClick(R.id.activity_login_help_button) {
                passCodeViewModel.reset()
            }
        } else {
            binding.fbbUseTouchID.visibility = View.GONE
        }

        // Back press finishes the whole activity instead of returning to an earlier login screen.
        setBackPressedHandler(false) { activity?.finish() }
    }

    /**
     * force goes straight to the loading screen. Otherwise login state is cleared first, and the
     * loading screen is used only while sync is in progress; if not, finishLogin(true) ends the
     * flow.
     */
    private fun navigateToLoading(force: Boolean = false) {
        navigationHandled = true
        if (!force) {
            loginViewModel.clearLoginState()

            val syncState = SyncProgress.progressLiveData.value

            if (syncState != null && syncState.isInProgress()) {
                navigate(R.id.action_passCodePickerFragment_to_loadingScreenFragment)
            } else {
                finishLogin(true)
            }
        } else {
            navigate(R.id.action_passCodePickerFragment_to_loadingScreenFragment)
        }
    }

    /**
     * Builds a transition whose start callback stores length, then hands both to
     * updateDotIndicator.
     */
    private fun updateDots(length: Int) {
        updateDotIndicator(
            length,
            createTransition(
                onEnter = {
                    passcodeLength = length
                },
            ),
        )
    }

    /**
     * length runs from -1 to 3, matching the four entries of dotViews; -1 means no digit is typed.
     * A null transition moves the dot without animation.
     */
    private fun updateDotIndicator(length: Int, transition: Transition?) {
        ConstraintSet().apply {
            // Starting from a copy of the current constraints keeps every other view in place;
            // only the filled dot is re-constrained.
            clone(binding.llSelectors)
            if (length == -1) {
                // Its END is tied to the parent's START and its START is cleared, which pushes the
                // dot just outside the left edge.
                connect(
                    R.id.fragment_passcode_picker_filled_dot,
                    ConstraintSet.END,
                    ConstraintSet.PARENT_ID,
                    ConstraintSet.START,
                )
                clear(R.id.fragment_passcode_picker_filled_dot, ConstraintSet.START)
            } else {
                // Matching both START and END to the target dot lays the filled dot exactly over
                // it.
                connect(
                    R.id.fragment_passcode_picker_filled_dot,
                    ConstraintSet.END,
                    dotViews[length].id,
                    ConstraintSet.END,
                )
                connect(
                    R.id.fragment_passcode_picker_filled_dot,
                    ConstraintSet.START,
                    dotViews[length].id,
                    ConstraintSet.START,
                )
            }
        }.also { containerConstraints ->
            transition?.also {
                // This has to run before applyTo so the constraint change is captured and
                // animated.
                TransitionManager.beginDelayedTransition(binding.llSelectors, it)
            }

            containerConstraints.applyTo(binding.llSelectors)
        }
    }

    // Short accelerated transition that reports its start and end
    private fun createTransition(
        onEnter: () -> Unit = {},
        onComplete: () -> Unit = {},
    ): Transition {
        // The duration is the platform's short animation time, or 200 ms when there is no context.
        // The listener runs onEnter at start and onComplete at end.
        return AutoTransition().also { transition ->
            transition.setDuration(
                context?.resources?.getInteger(android.R.integer.config_shortAnimTime)?.toLong() ?: 200L,
            )
            transition.setInterpolator(AccelerateInterpolator())
            transition.addListener(
                object : TransitionListenerAdapter() {
                    override fun onTransitionStart(transition: Transition) {
                        onEnter()
                    }

                    override fun onTransitionEnd(transition: Transition) {
                        onComplete()
                    }
                },
            )
        }
    }
}
