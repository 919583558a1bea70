/*
 * Implements one function object that many screens use as a callback, choosing by the integer kind
 * which screen's reaction to run on the incoming value. The branches cast the captured receiver,
 * and usually the argument, to the types that kind expects, then update views, view models or
 * navigation on that receiver. Kinds 6, 8 and 11 return a computed value, and every other branch
 * returns Unit. Any kind outside 0 to 18 falls through to binding a submission item list on a list
 * element field item. A receiver or argument of the wrong type for its kind makes the cast throw
 * ClassCastException.
 */
package app.editor.search

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.view.View
import android.widget.ArrayAdapter
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import app.base.FormActivity
import app.concurrent.Event
import app.dispatch.ObservableBoolean
import app.editor.error.EditorError
import app.di2.ListElementFieldItem
import app.editor.fields.TextBackedFieldEditor
import app.editor.main.EditorFragment
import editor.PageClickListener
import editor.PagePickerFragment
import app.error.ElvotiaError
import app.format.toDisplayText
import app.home.CustomAppListViewModel
import app.home.HomeViewModel
import app.submission.ui.GroupStateItem
import app.submission.ui.SubmissionItemBindItem
import app.ui.MessageType
import app.ui.navigate
import app.ui.setVisible
import app.ui.showSnackbarWithDefaults
import app.ui.updateValue
import com.elvotia.air.api.auth.TokenAuthenticator
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.Page
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionSearch
import com.elvotia.air.core.entities.Token
import com.elvotia.air.core.entities.WorkflowState
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.data.user.UserPickerActivity
import com.elvotia.air.editor.fields2.PhotoEditor
import com.elvotia.air.editor.search.SubmissionSearchPickerFragment
import com.elvotia.air.editor.telbenex.TelbeNexFragment
import com.elvotia.air.imageDrawing.ImageDrawingActivity
import com.elvotia.air.login.R as LoginR
import com.elvotia.air.login.customapppicker.CustomAppPickerFragment
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment
import com.elvotia.air.login.passcodepicker.PasscodePickerEvent
import com.elvotia.air.login.serverPicker.ServerPickerFragment
import editor.submissions.map.SubmissionMapFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

// Shared callback: [kind] selects the behaviour, [receiver] is the captured owner.
class ActionHandler(val kind: Int, val receiver: Any?) : Function1<Any?, Any?> {
    /**
     * Needed because several branches cast to generic types such as Event and List, whose type
     * arguments cannot be checked at run time.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when(kind){


            0 -> {
                // A non-null argument is required here, and it becomes the picker view model's
                // current live search.
                val sub = p1 as SubmissionSearch
                (receiver as SubmissionSearchPickerFragment).viewModel.submissionSearchLive.value = sub
            }

            // region TelbeNexFragment
            1 -> {
                (receiver as TelbeNexFragment).run {
                    val menuItem = (p1 as Menu).findItem(R.id.structure_search_icon)
                    (menuItem.actionView as SearchView).apply {
                        // Removes the default width cap so the expanded search field can take the
                        // full toolbar width.
                        maxWidth = Integer.MAX_VALUE
                        // The fragment itself receives the query text changes, so it must
                        // implement the query listener.
                        setOnQueryTextListener(this@run)
                    }
                }
            }
            // endregion

            // region SubmissionItemBindItem
            2 -> {
                (p1 as String?)?.let { color ->
                    (receiver as SubmissionItemBindItem).backgroundColor.set(ColorDrawable(Color.parseColor(color)))
                }
            }
            // endregion

            // region GroupStateItem
            3 -> {
                (receiver as GroupStateItem).run {
                    // A null state is allowed and leads to the fallback title and a white drawable
                    // below.
                    val state = p1 as WorkflowState?

                    titleLiveData.updateValue(state?.name ?: context.resources.getString(R.string.group_item_no_workflow_name))
                    // No state or no color gives Color.WHITE, while a color string that
                    // Color.parseColor cannot read makes it throw.
                    val color = state?.color?.let { Color.parseColor(it) } ?: Color.WHITE
                    stateLiveData.updateValue(stateView.value.createDrawable(color, ""))
                }
            }
            // endregion

            // region mapFragment
            4 -> {
                // A null count is treated as zero, and a zero or negative count does nothing.
                val markersCount = p1 as Int? ?: 0
                if (markersCount > 0){
                    (receiver as SubmissionMapFragment).run {
                        // Repeats are suppressed by comparing with the stored count: for example,
                        // 3 with scrollTargetOffset 0 shows the message and stores 3, and a second
                        // 3 is skipped.
                        if (markersCount != scrollTargetOffset){
                            activity?.showSnackbarWithDefaults(resources.getQuantityString(R.plurals.missing_located_submission, markersCount, markersCount), MessageType.INFO)
                            scrollTargetOffset = markersCount

                            // Progress is stopped only when a new count is reported, in the same
                            // step as the message.
                            submissionsViewModel.value.stopProgress()
                        }
                    }
                }
            }
            // endregion

            // region FormActivity
            5 -> (p1 as Event<ElvotiaError?>?)?.content?.let { (receiver as FormActivity).showError(it, MessageType.WARNING) }
            // endregion

            // region HomeViewModel
            6 -> return runBlocking { (receiver as HomeViewModel).loadMenuItems() }
            // endregion

            // region CustomAppListViewModel
            7 -> {
                val app = p1 as CustomApp
                (receiver as CustomAppListViewModel).run {
                    // The selection runs in a coroutine in the view model's scope on the main
                    // dispatcher, so this branch returns Unit without waiting for it.
                    viewModelScope.launch(Dispatchers.Main) { selectCustomApp(app) }
                }
            }
            // endregion

            // region EditorActivity
            8 -> return "\u2014 " + (p1 as EditorError).toDisplayText(receiver as EditorActivity)
            // endregion

            // region EditorFragment
            9 -> (receiver as EditorFragment).binding!!.emptyText.visibility = if(p1 == true) View.VISIBLE else View.INVISIBLE
            // endregion

            // region PagePickerFragment
            10 -> (receiver as PagePickerFragment).run{
                // Labels are built in list order, so adapter positions line up with the same pages
                // handed to PageClickListener below.
                binding.firstList.adapter = ArrayAdapter<String>(
                    requireContext(),
                    android.R.layout.simple_list_item_1,
                    (p1 as List<Page>).map {
                        when{
                            // A validation page always gets the validation title, even if it has
                            // its own title.
                            it.isValidation -> getString(R.string.field_validation_title)
                            // A null or blank title falls back to a numbered name from the
                            // zero-based position, so position 0 is shown as page 1.
                            it.title.isNullOrBlank() -> getString(R.string.default_page_name, it.position + 1)
                            else -> it.title!!
                        }
                    }
                )
                binding.firstList.onItemClickListener = PageClickListener(p1 as List<Page>, this)
            }
            // endregion

            // region TokenAuthenticator
            11 -> return TokenAuthenticator.requestWithToken(receiver as hd.B_2, p1 as Token)
            // endregion

            // region ImageDrawingActivity
            12 -> (receiver as ImageDrawingActivity).invalidateOptionsMenu()
            // endregion

            //region FieldEditors
            13 -> (receiver as TextBackedFieldEditor).changeListener?.onFieldChanged(receiver)
            //endregion

            //region PhotoEditor
            14 -> { if((p1 as ObservableBoolean?)?.get() == false) { (receiver as PhotoEditor).run { isEnabled = true; state = PhotoEditor.State.STOPPED } } }
            //endregion

            //region CustomAppPickerFragment
            15 -> (receiver as CustomAppPickerFragment).binding.fragmentCustomappPickerCustomapps.setVisible(!(p1 as Boolean))
            //endregion

            //region PassCodePickerFragment
            16 -> (p1 as Event<PasscodePickerEvent?>?)?.content?.let {
                (receiver as PassCodePickerFragment).run{
                    when (val event = it) {
                        is PasscodePickerEvent.ShowInput -> {
                            // Navigation is marked as handled before the passcode is compared,
                            // whatever the outcome.
                            navigationHandled = true
                            // The code carried by the event must equal the view model's passcode
                            // before login can go on.
                            if (event.code == passCodeViewModel.passcode) {

                                loginViewModel.apply {
                                    isLoginEnabled.set(false)
                                    if (event.valid) {
                                        // Only a valid event resets the screen, on the IO
                                        // dispatcher in the login view model's scope.
                                        viewModelScope.launch(Dispatchers.IO) { resetScreen() }
                                    }
                                }

                                // Navigation to loading starts at once and does not wait for the
                                // reset coroutine.
                                navigateToLoading(true)
                            } else {
                                passCodeViewModel.showInvalidPasscode()
                                activity?.showSnackbarWithDefaults(getString(LoginR.string.fragment_passcode_picker_invalid_passcode), MessageType.ERROR)

                            }
                        }
                        is PasscodePickerEvent.ShowError -> {
                            // The message serves as a flag: the literal noPasscode means there is
                            // nothing to save and leads to loading without a passcode, and any
                            // other message is taken as the passcode to store.
                            navigationHandled = event.message != "noPasscode"
                            if (navigationHandled) {
                                val passcode = event.message
                                // The fragment's onPasscodeSaved is wrapped in doCall's first
                                // lambda, with putPasscode as the trailing block.
                                val callback = this::onPasscodeSaved
                                loginViewModel.apply {
                                    viewModelScope.launch { doCall({ callback(it) }) { putPasscode(passcode) } }
                                }
                            } else {
                                navigateToLoading(false)
                            }

                        }
                        is PasscodePickerEvent.Dismiss -> {
                            activity?.showSnackbarWithDefaults(getString(LoginR.string.fragment_passcode_picker_passcode_not_matching), MessageType.ERROR)
                        }
                    }
                }
            }
            //endregion

            //region ServerPickerFragment
             17 -> if (p1 as Boolean) (receiver as ServerPickerFragment).navigate(LoginR.id.action_serverPickerFragment_to_passwordFragment)
            //endregion

            //region UserPickerActivity
             18 -> (p1 as Event<Boolean?>?)?.content?.let { (receiver as UserPickerActivity).finishWithSelection() }
             //endregion

            else -> (p1 as SubmissionItemList?)?.let { (receiver as ListElementFieldItem).onBound(it, true) }
        }
        // Every branch reaches this line except kinds 6, 8 and 11, which return their own values.
        return Unit
    }
}
