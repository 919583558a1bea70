/*
 * Routes clicks from several screens through one listener: the integer kind picks a branch, and
 * target and payload are cast to the types that branch expects, so a kind paired with other types
 * fails with a ClassCastException at click time. Branch 0 updates the submission filter's
 * grouping, 1 runs a callback after a snackbar call, 2 sets the drawing thickness, 3 toggles a
 * recognized text block, and 4 starts a password login. Any other kind moves a plan file and
 * publishes its thumbnail.
 */
package app.submissions.ui

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.lifecycle.viewModelScope
import app.login.CompleteTaskContinuation
import app.plans.PlansAdapter
import app.submission.derived.SubmissionLambda
import app.ui.hideKeyboard
import com.elvotia.air.core.entities.GroupOption
import com.elvotia.air.core.entities.PlanData
import com.elvotia.air.editor.common.components.CheckableConstraintLayout
import com.elvotia.air.editor.fields.base.textRecognition.TextRecognitionActivity
import com.elvotia.air.imageDrawing.ImageDrawingActivity
import com.elvotia.air.imageDrawing.R
import com.elvotia.air.login.password.PasswordFragment
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import editor.drawing.DrawingMode
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import ui.fragments.ButtonUtils

/**
 * Click listener shared by several screens: [kind] selects the handler,
 * [target] and [payload] are the values it works on.
 */
class ClickDispatcher(
    private val target: Any,
    private val kind: Int,
    private val payload: Any,
) : View.OnClickListener {
    override fun onClick(clickedView: View) {
        when (kind) {
            0 -> {
                val fragment = target as SubmissionFilterFragment
                val option = payload as GroupOption
                // Clears every other group option so at most one stays checked; !== compares enum
                // entries by identity, which here matches equality.
                for (other in GroupOption.entries.filter { it !== option }) {
                    (getOptionHolder(fragment.binding!!, other).view as CheckableConstraintLayout).isChecked =
                        false
                }
                with(fragment.getViewModel()) {
                    // The tapped option's own checked state decides the result: if its view reads
                    // unchecked, grouping falls back to GroupOption.NONE.
                    val checked = (getOptionHolder(fragment.binding!!, option).view as CheckableConstraintLayout).isChecked
                    log("Group option changed to ${option.name}/$checked")
                    val selectedGroupOption = if (checked) option else GroupOption.NONE

                    val filter = currentFilter
                    val configuration = filter.displayConfiguration
                    // Writes through updateFilter directly rather than selectGroupOption, so the
                    // filter is emitted again even when the group option did not change.
                    updateFilter(filter.copy(displayConfiguration = configuration.copy(groupOption = selectedGroupOption)))
                }
            }

            1 -> {
                (target as Snackbar).b(3)
                (payload as (() -> Unit)).invoke()
            }

            2 -> {
                val v = target as ImageButton
                val viewId = v.id
                val lambda = payload as ImageDrawingActivity
                // Only the thin and medium button ids are matched; any other id yields
                // largeThickness.
                val thickness: Float = when (viewId) {
                    R.id.view_image_drawing_thickness_thin -> lambda.smallThickness
                    R.id.view_image_drawing_thickness_medium -> lambda.mediumThickness
                    else -> lambda.largeThickness
                }

                lambda.getViewModel().drawingOptions.run {
                    // Picking a thickness also turns the eraser off; if drawingOptions holds no
                    // value yet, it stays null.
                    value = value?.copy(thickness = thickness, useEraser = false)
                }
                lambda.showMode(DrawingMode.EMPTY)
            }

            3 -> {
                val activity = target as TextRecognitionActivity
                val detectedTexts = activity.getDetectedTexts()
                val view = payload as TextView
                // Toggles membership: add returns false when the view is already selected, and
                // then it is removed instead.
                if (!detectedTexts.add(view)) {
                    detectedTexts.remove(view)
                }
                val highlightColor = activity.getHighlightColor()
                view.setBackgroundColor(if (detectedTexts.contains(view)) activity.getShadowColor() else highlightColor)
                if (detectedTexts.isNotEmpty()) {
                    activity.getActionButton().value.visibility = View.VISIBLE
                    // With at least one selection, the action button appears and the selected
                    // blocks are joined with single spaces, each converted by SubmissionLambda(7).
                    activity.getTextView().text = detectedTexts.joinToString(
                        separator = " ",
                        transform = SubmissionLambda(7)
                    )
                } else {
                    activity.getActionButton().value.visibility = View.GONE
                    // With nothing selected, the button is hidden and the text reverts to the
                    // number of blocks found, which both picks the plural form and fills it in.
                    val text = view.resources.getQuantityString(
                        com.elvotia.air.editor.R.plurals.activity_text_recognition_blocks_found,
                        activity.getNbBlockFound(),
                        Integer.valueOf(activity.getNbBlockFound())
                    )
                    activity.getTextView().text = text
                }
            }

            4 -> {
                val passwordFragment = target as PasswordFragment
                // The fragment is flagged as logging in, and the button is disabled with a loading
                // state before any work, so it takes no further taps during this attempt.
                passwordFragment.loginInProgress = true

                val passwordButton = payload as MaterialButton
                passwordButton.isEnabled = false
                ButtonUtils.startLoading(passwordButton)

                val password = passwordFragment.getViewModel()
                val binding = passwordFragment.binding
                val password2: String = binding.passwordEditText.text.toString()
                password.getPreferenceStore().setLoggedIn(false)
                val userName = password.getUserName()
                val apiUrl: String = password.getSelectedServer().apiUrl
                password.disconnect()
                // The login continuation runs on Dispatchers.Default in the view model's scope, so
                // it is cancelled if the view model is cleared; the keyboard is hidden without
                // waiting for it.
                password.viewModelScope.launch(Dispatchers.Default) {
                    CompleteTaskContinuation(
                        password = password,
                        userName = userName,
                        userPassword = password2,
                        baseUrl = apiUrl
                    ).invoke()
                }
                binding.passwordEditText.hideKeyboard()
            }

            else -> {
                val adapter = target as PlansAdapter
                val filesFragment = adapter.getFragment()
                val planData = payload as PlanData
                val filesViewModel = filesFragment.getViewModel()
                val repository = filesViewModel.getRepository()

                val fileUuid = planData.blueprintFile.fileUuid
                // Only the last path segment of the blueprint's file id is used as the source, so
                // "tmp/plans/a.pdf" gives "a.pdf"; an id without slashes is used whole.
                val tempName = fileUuid.split('/').last()
                val newUuid = repository.getFileService().generateUuid()

                repository.getFileResolver().moveFile(
                    sourceUri = tempName,
                    targetUri = newUuid,
                    replace = false
                )
                val thumbnailUri = repository.getFileResolver().getThumbnailUri(newUuid)
                // The thumbnail is published only when the resolver returns one; setting value
                // directly needs the main thread, which onClick runs on.
                if (thumbnailUri != null) {
                    filesViewModel.getUriLiveData().value = thumbnailUri
                }
            }
        }
    }
}
