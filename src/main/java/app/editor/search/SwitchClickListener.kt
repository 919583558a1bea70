/*
 * Dispatches view clicks for many screens, from search pickers and submission listing to drawing,
 * text recognition, location picking and login. The integer kind picks one branch on each click,
 * and that branch casts the single untyped target to the screen type it needs. A kind above 8
 * falls through to the SSO webview branch. The branches share no state, and each one works only on
 * its own target's view model, arguments or activity.
 */
package app.editor.search

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.editor.actionbar.TableActionBar
import app.editor.actionbar.TableState
import app.map.layers.MapLayerDetailsDialog
import app.navigation.EditorAction
import app.navigation.SubmissionListingParams
import app.navigation.createNewIntent
import app.navigation.createRelationIntent
import app.navigation.createViewIntent
import app.ui.hideKeyboard
import app.ui.navigate
import app.ui.showSnackbarWithDefaults
import bb.u_2
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity
import com.elvotia.air.editor.fields.data.location.LocationPickerActivity
import com.elvotia.air.editor.search.SubmissionSearchPickerFragment
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.imageDrawing.ImageDrawingActivity
import com.elvotia.air.login.password.PasswordFragment
import com.elvotia.air.login.ssowebview.SSOWebviewFragment
import editor.drawing.DialogDismissClickListener
import editor.drawing.DrawingMode
import editor.fields.image.ImagePickerDialogFragment
import editor.submissions.map.SubmissionMapFragment
import kotlinx.coroutines.launch
import app.login.listeners.ConfirmPasswordClickListener
import app.login.listeners.EmailTextWatcher
import com.elvotia.air.login.R as LoginR
import com.elvotia.air.v2.base.R as BaseR

// Click listener shared by several screens; [kind] selects the action run on [target].
class SwitchClickListener(
    private val kind: Int,
    private val target: Any,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val fragment = target as SubmissionSearchPickerFragment
                val viewModel = fragment.viewModel
                val arguments = fragment.arguments
                // A missing arguments bundle or missing key fails here with a clear message
                // instead of a null cast on the next line.
                if (arguments == null || !arguments.containsKey("STRUCTURE_ID_EXTRA")) {
                    throw IllegalStateException("Should have property STRUCTURE_ID_EXTRA")
                }
                // The stored value must be a Long; any other type throws a ClassCastException when
                // it is cast.
                val structureId = arguments.get("STRUCTURE_ID_EXTRA") as Long
                viewModel.state.value = structureId
            }
            1 -> ((target as SubmissionListingActivity).run {
                    // The branches are checked in order: a pending refresh blocks creation and
                    // shows a snackbar, ahead of any relation or search handling.
                    if (pendingRefresh) {
                        showSnackbarWithDefaults(getString(R.string.submission_creation_forbidden))
                    } else if (mainViewModel.params is SubmissionListingParams.WithRelation) {
                        // If relationConfig returns null, the click does nothing.
                        mainViewModel.relationConfig()?.let {
                            pickImageLauncher.launch(it.createRelationIntent())
                        }
                    } else if (mainViewModel.params is SubmissionListingParams.WithSearch) {
                        val structureId = searchViewModel.searchParams().structureId
                        val searchId = searchViewModel.searchParams().searchId
                        // In search mode a new submission opens through an editor deep link, which
                        // carries the structure id and search id from the current search
                        // parameters.
                        val intent = "exampleapp://editor/${EditorAction.CREATE.route}".createViewIntent()
                        intent.putExtra("STRUCTURE_ID_EXTRA", structureId)
                        intent.putExtra("SEARCH_ID_EXTRA", searchId)
                        startActivity(intent)
                    } else {
                        // This is the default case, with neither a relation nor a search in the
                        // listing parameters.
                        startActivity(createNewIntent(getString(R.string.fragment_submissions_new_submission), u_2.H(filter.structureVisible)))
                    }
                })
            2 -> {
                val mapLayerDetailsDialog = MapLayerDetailsDialog()
                // The dialog is shown through the hosting activity's fragment manager, so that
                // activity must be an AppCompatActivity.
                mapLayerDetailsDialog.show(((target as SubmissionMapFragment).activity as AppCompatActivity).supportFragmentManager, "mapLayer")
            }
            3 -> {
                val actionBar = target as TableActionBar
                // The order is: notify the listener that a save was requested, hide the keyboard,
                // then move the action bar into the TO_SAVE state.
                actionBar.listener.onSaveRequested()
                actionBar.binding.root.hideKeyboard()
                actionBar.applyState(TableState.TO_SAVE)
            }
            // This turns the eraser on while keeping the brush's other settings. If the brush
            // value is null, it stays null.
            4 -> {
                (target as ImageDrawingActivity).viewModel.brush.value =
                    target.viewModel.brush.value?.copy(useEraser = true)
                target.showMode(DrawingMode.EMPTY)
            }
            // The recognised text goes back to the caller under TEXT_EXTRA_KEY, and then the
            // activity finishes.
            5 -> (target as TextRecognitionActivity).run {
                setResult(Activity.RESULT_OK, Intent().apply {
                    putExtra("TEXT_EXTRA_KEY", textView.text.toString())
                })
                finish()
            }
            // The image list is refreshed without cancelling the cache and without clearing the
            // current list.
            6 -> (target as ImagePickerDialogFragment).refresh(cancelCache = false, clearList = false)
            7 -> (target as LocationPickerActivity).run {
                val intent = intent
                // When a marker exists, its position and the activity's intent are passed to
                // resultIntent inside a lifecycleScope coroutine, and the activity finishes there.
                marker?.let {
                    val position = it.position
                    lifecycleScope.launch {
                        setResult(Activity.RESULT_OK, resultIntent(position, intent))
                        finish()
                    }
                } ?: run {
                    // With no marker placed, the picker ends as cancelled.
                    setResult(Activity.RESULT_CANCELED)
                    finish()
                }
            }
            8 -> (target as PasswordFragment).run {
                val view = layoutInflater.inflate(LoginR.layout.dialog_request_password, null)
                val email =
                    view.findViewById<EditText>(LoginR.id.dialog_request_password_email).apply {
                        // The field is pre-filled with the e-mail held by the view model and takes
                        // focus.
                        setText(viewModel.email)
                        requestFocus()
                    }
                val inputMethodManager =
                    requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                // The soft keyboard is forced open so the user can edit the address at once. Both
                // dialog buttons receive the same input method manager.
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

                AlertDialog.Builder(requireActivity(), BaseR.style.AppTheme_Dialog).apply {
                    setTitle(LoginR.string.dialog_request_password_title)
                    setView(view)
                    setPositiveButton(android.R.string.ok, ConfirmPasswordClickListener(this@run, email, inputMethodManager))
                    setNegativeButton(android.R.string.cancel, DialogDismissClickListener(this@run, inputMethodManager, 1))
                }.create().apply {
                    // The watcher is attached after create() because it needs the created dialog
                    // in order to reach its positive button.
                    email.addTextChangedListener(EmailTextWatcher(this@run, this, email))
                }.apply {
                    // getButton gives the positive button only once the dialog is shown, so its
                    // first enabled state is set after show().
                    show()
                    // The positive button is only enabled for a valid e-mail address
                    getButton(AlertDialog.BUTTON_POSITIVE).isEnabled =
                        Patterns.EMAIL_ADDRESS.matcher(email.text.toString()).matches()
                }
            }
            else -> (target as SSOWebviewFragment).run {
                // The view model is prepared and started before navigating to the login or demo
                // screen.
                viewModel.prepare()
                viewModel.start()
                navigate(LoginR.id.action_webviewFragment_to_loginOrDemoFragment)
            }
        }
    }
}
