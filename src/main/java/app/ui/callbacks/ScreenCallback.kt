/*
 * A single function object routes every call on its integer kind to one of eighteen numbered
 * handlers, 0 to 17, or to a fallback branch for any other kind. Each handler casts the incoming
 * value and the stored target to the types it expects, so pairing a kind with the wrong target or
 * value throws ClassCastException. Kind 1 returns a new SessionUser; every other branch returns
 * Unit. Several handlers do no work inline: they launch a coroutine in a view model or lifecycle
 * scope, often on Dispatchers.IO. No state is kept between calls beyond kind and target.
 */
package app.ui.callbacks

import android.location.Location
import android.os.Bundle
import android.view.Menu
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import buttons.restoreText
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.SessionUser
import com.elvotia.air.core.entities.SessionUserInfo
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionItemFileData
import com.elvotia.air.core.entities.SubmissionSource
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.R
import com.elvotia.air.editor.prefill.PrefillActivity
import com.elvotia.air.editor.search.SubmissionSearchActivity
import com.elvotia.air.editor.telbenex.TelbeNexFragment
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.login.companycode.CompanyCodeFragment
import com.elvotia.air.login.loading.LoadingScreenFragment
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment
import com.elvotia.air.login.ssowebview.SSOWebviewFragment
import com.elvotia.air.plan.PlanActivity
import compat.ContextCompatHelper
import dates.formatDate
import editor.EditorFragment
import app.editor.LocationTracker
import app.editor.SaveSubmissionLocation
import app.concurrent.Event
import events.SyncResult
import extensions.navigateTo
import extensions.statusLabelRes
import extensions.updateValue
import app.fields.file.FileFieldItem
import files.OpenFileCoroutine
import filtering.ApplyFilterCoroutine
import filtering.ApplyFilterResultsCoroutine
import filtering.FilterFragment
import filtering.FilterResultsFragment
import filters.ListingScope
import fragments.replaceFragment
import editor.fields.image.DeleteFileCoroutine
import editor.fields.image.ImageField
import information.InformationItem
import information.InformationType
import information.SubmissionInformation
import app.submission3.SubmissionInformationFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import listing.SearchSubmissionsCoroutine
import loading.onStructuralSyncDone
import app.editor.picker.RelationMode
import app.submission.ui.SubmissionPictureBindItem
import app.editor.relation.RelationFieldItem
import rows.showInformationItems
import scopes.lifecycleScopeOf
import selection.SelectionState
import sync.SyncManager
import sync.SyncState
import timber.log.Timber
import java.io.PrintWriter
import java.io.StringWriter
import java.util.Locale

// Shared observer callback: [kind] selects the handler, [target] is the object it acts on.
class ScreenCallback(val kind: Int, val target: Any?) : (Any?) -> Any {

    /**
     * The return type is Any so that kind 1 can return the merged user while the other branches
     * return Unit.
     */
    override fun invoke(o: Any?): Any {
        return when (kind) {
            0 -> {
                // If the event is null, or its content comes back null, the whole branch is
                // skipped.
                val event = o as Event<*>?
                if (event != null) {
                    val list = event.getContentIfNotHandled() as List<*>?
                    if (list != null) {
                        val activity = target as PrefillActivity
                        // An existing fragment is reused as it is; a new one is built only when
                        // the activity has none.
                        var fragment: Fragment? = activity.currentFragment
                        if (fragment == null) {
                            // One id opens the editor directly. For example, a list holding 42
                            // gives a PrefillEditorFragment with STRUCTURE_ID_ARG 42. Any other
                            // size, including an empty list, opens the picker.
                            if (list.size == 1) {
                                // The first element must be a Number; it is widened with toLong.
                                val structureId = (list.first() as Number).toLong()
                                fragment = PrefillEditorFragment()
                                val bundle = Bundle()
                                bundle.putLong("STRUCTURE_ID_ARG", structureId)
                                fragment.arguments = bundle
                            } else {
                                val title = activity.getString(R.string.structure_picker_fragment_prefill_title)
                                fragment = TelbeNexFragment.newInstance(list, title, RelationMode.PREFILL)
                            }
                        }
                        // The fragment is stored back so that a later emission reuses it instead
                        // of building another.
                        activity.currentFragment = fragment
                        activity.replaceFragment(fragment, R.id.activity_prefill_fragment_placeholder)
                    }
                }
                Unit
            }
            1 -> {
                // Fields from info overwrite the user's fields. Credentials are copied with only
                // the username replaced, so the other credential fields are kept.
                val user = o as SessionUser
                val info = target as SessionUserInfo
                user.copy(
                    elvotiaId = info.elvotiaId,
                    credentials = user.credentials.copy(username = info.username),
                    firstName = info.firstName,
                    lastName = info.lastName,
                    traces = info.traces,
                    syncSettings = info.syncSettings
                )
            }
            2 -> {
                val error = o as SyncResult.Error
                val throwable = error.throwable
                Timber.f(throwable, error.message, throwable.message)
                val logger = (target as SyncManager).syncLogger
                val writer = StringWriter()
                // The stack trace is printed into a string so the logger receives the message and
                // the full trace as one text, in the form "message - trace".
                throwable.printStackTrace(PrintWriter(writer))
                val stackTrace = writer.toString()
                logger.log("SYNC_ERROR", "${error.message} - $stackTrace", error.extras)
                Unit
            }
            3 -> {
                val selection = o as SelectionState?
                val item = target as SubmissionPictureBindItem
                val checkIcon = item.checkIcon
                var drawable: Any? = null
                // A null selection counts as not selected; a null drawable is then passed, which
                // clears the check icon.
                if (selection != null && selection.isSelected) {
                    drawable = ContextCompatHelper.Api21.getDrawable(item.context, R.drawable.ic_selection_checked)
                }
                updateValue(checkIcon, drawable)
                Unit
            }
            4 -> {
                val query = o as String?
                val activity = target as SubmissionListingActivity
                // The search controller is closed before any search is launched.
                activity.searchController().close()
                val viewModel = activity.getListingViewModel()
                // The query must be non-null from here on; the !! operator throws on null.
                query!!
                val scope = activity.currentScope
                // The filter id and value are taken only from a Filtered scope; for any other
                // scope both are null.
                val filterId = (scope as? ListingScope.Filtered)?.filterId
                val filterValue = (scope as? ListingScope.Filtered)?.filterValue
                // A search starts only while pendingRequest equals Int.MIN_VALUE; otherwise this
                // query is dropped, not queued.
                if (viewModel.pendingRequest == Int.MIN_VALUE) {
                    viewModel.viewModelScope.launch(
                        Dispatchers.IO,
                        block = SearchSubmissionsCoroutine(viewModel, query, filterId, filterValue, null)
                    )
                }
                Unit
            }
            5 -> {
                val items = o as List<*>?
                val fragment = target as FilterFragment
                // Items are applied only when the view model holds a filter; with no filter, even
                // a null list is ignored, because the !! check comes after this test.
                val filter = fragment.filterViewModel().filter.value as SubmissionFilter?
                if (filter != null) {
                    items!!
                    lifecycleScopeOf(fragment).launch(
                        Dispatchers.IO,
                        block = ApplyFilterCoroutine(fragment, items, filter, null)
                    )
                }
                Unit
            }
            6 -> {
                // This works the same as kind 5 but launches ApplyFilterResultsCoroutine for the
                // results fragment.
                val items = o as List<*>?
                val fragment = target as FilterResultsFragment
                val filter = fragment.filterViewModel().filter.value as SubmissionFilter?
                if (filter != null) {
                    items!!
                    lifecycleScopeOf(fragment).launch(
                        Dispatchers.IO,
                        block = ApplyFilterResultsCoroutine(fragment, items, filter, null)
                    )
                }
                Unit
            }
            // A null value sets the flag to false.
            7 -> {
                (target as HomeActivity).statusFlag = (o as Boolean?) ?: false
                Unit
            }
            8 -> {
                val menu = o as Menu
                // A menu item that findItem does not return is left untouched.
                val tooltipsItem = menu.findItem(R.id.editor_menu_show_tooltips)
                val fragment = target as EditorFragment
                if (tooltipsItem != null) {
                    val state = fragment.editorState
                    // Tooltips are shown only when an editor state exists and its showTooltips is
                    // true.
                    tooltipsItem.isVisible = state != null && state.showTooltips
                }
                val duplicateItem = menu.findItem(R.id.editor_menu_duplicate)
                if (duplicateItem != null) {
                    val state = fragment.editorState
                    // Duplicate is visible only if a state exists, the structure is firstLevel, it
                    // has no taskSettings, and the source is not BROADCAST. For example, a
                    // BROADCAST submission hides the item.
                    var visible = true
                    if (state != null) {
                        val structure = state.structure
                        val firstLevel = structure.settings.firstLevel
                        val noTaskSettings = structure.settings.taskSettings == null
                        val notBroadcast = state.submission.source != SubmissionSource.BROADCAST
                        if (!firstLevel || !noTaskSettings || !notBroadcast) {
                            visible = false
                        }
                    } else {
                        visible = false
                    }
                    duplicateItem.isVisible = visible
                }
                Unit
            }
            9 -> {
                val location = o as Location
                val tracker = target as LocationTracker
                // A location is ignored while the tracker has no configuration. The save runs in
                // the tracker's viewModelScope with no dispatcher given, so it uses that scope's
                // own context.
                if (tracker.configuration != null) {
                    tracker.viewModelScope.launch { SaveSubmissionLocation(tracker, location).execute() }
                }
                Unit
            }
            10 -> {
                // The incoming value is not used; only the button's label is restored.
                val button = (target as CompanyCodeFragment).binding.fragmentCompanycodeNextButton
                restoreText(button, com.elvotia.air.login.R.string.fragment_companycode_next)
                Unit
            }
            11 -> {
                val fileData = o as SubmissionItemFileData
                val item = target as FileFieldItem
                // The file is opened on the IO dispatcher inside the item's lifecycle scope.
                lifecycleScopeOf(item).launch(Dispatchers.IO, block = OpenFileCoroutine(item, fileData, null))
                Unit
            }
            12 -> {
                val fileUuidToDelete = o as String
                val field = target as ImageField
                // Unlike kind 11, no dispatcher is given here, so the delete runs in the scope's
                // own context.
                lifecycleScopeOf(field).launch(block = DeleteFileCoroutine(field, fileUuidToDelete, null))
                Unit
            }
            13 -> {
                val state = o as SyncState?
                Timber.g("+== Structural sync ongoing : $state")
                // Only a non-null state that is no longer ongoing marks the structural sync as
                // done; null or ongoing states do nothing further.
                if (state != null && !state.isOngoing()) {
                    onStructuralSyncDone(target as LoadingScreenFragment, true)
                }
                Unit
            }
            // The incoming value is ignored; this branch only hides the loading view.
            14 -> {
                (target as PassCodePickerFragment).showLoading(false)
                Unit
            }
            15 -> {
                val item = target as RelationFieldItem
                val context = item.context
                // The context is tried as EditorActivity, then SubmissionSearchActivity, then
                // PrefillActivity. The first one that has an editor fragment launches the
                // field-information request with the field's name. If none has one, nothing is
                // launched.
                val editorActivity = context as? EditorActivity
                val field = item.structureField
                val editorFragment = editorActivity?.findEditorFragment()
                if (editorFragment != null) {
                    editorFragment.fieldInformationLauncher.launch(field.name)
                } else {
                    val searchFragment = (context as? SubmissionSearchActivity)?.findEditorFragment()
                    if (searchFragment != null) {
                        searchFragment.fieldInformationLauncher.launch(field.name)
                    } else {
                        val prefillFragment = (context as? PrefillActivity)?.findEditorFragment()
                        prefillFragment?.fieldInformationLauncher?.launch(field.name)
                    }
                }
                Unit
            }
            16 -> {
                // A null list throws at the !! check, and an empty list causes no navigation.
                val items = o as List<*>?
                if (!items!!.isEmpty()) {
                    (target as SSOWebviewFragment).navigateTo(
                        com.elvotia.air.login.R.id.action_webviewFragment_to_verticalPickerFragment
                    )
                }
                Unit
            }
            17 -> {
                // The value must be a non-null Boolean; false leaves both views as they are.
                if (o as Boolean) {
                    val activity = target as PlanActivity
                    activity.binding.planContainer.visibility = View.VISIBLE
                    activity.binding.loadingIndicator.visibility = View.GONE
                }
                Unit
            }
            else -> {
                // This branch handles every kind not matched above, including negative kinds and
                // kinds above 17.
                val information = o as SubmissionInformation?
                if (information != null) {
                    val fragment = target as SubmissionInformationFragment
                    val context = fragment.requireContext()
                    // One item is built per InformationType, in enum order. mapNotNull drops any
                    // type whose data is missing, such as a null title, owner or workflow.
                    val items = InformationType.values().asIterable().mapNotNull { type ->
                        val structure = information.structure
                        val submission = information.submission
                        when (type) {
                            InformationType.TITLE -> submission.derivedInfo?.title?.let {
                                InformationItem(InformationType.TITLE, it, context, null)
                            }
                            // The description row appears only when the structure defines a
                            // description.
                            InformationType.DESC -> if (structure.settings.description != null) {
                                InformationItem(InformationType.DESC, structure.settings.description!!, context, null)
                            } else {
                                null
                            }
                            InformationType.ID ->
                                InformationItem(InformationType.ID, submission.submissionId, context, null)
                            InformationType.NUMBER -> submission.submissionNumber?.let {
                                // The value is printed through toLong, so a floating value such as
                                // 12.0 shows as 12.
                                InformationItem(InformationType.NUMBER, it.toLong().toString(), context, null)
                            }
                            InformationType.NUMBER_IN_STRUCTURE -> submission.numberInStructure?.let {
                                InformationItem(InformationType.NUMBER_IN_STRUCTURE, it.toLong().toString(), context, null)
                            }
                            InformationType.VERSION ->
                                InformationItem(InformationType.VERSION, submission.structureVersion.toString(), context, null)
                            InformationType.OWNER -> information.owner?.let {
                                // The two names are joined with two spaces and then trimmed at the
                                // ends only. For example, an empty first name with "Lee" gives
                                // "Lee".
                                InformationItem(InformationType.OWNER, "${it.firstName}  ${it.lastName}".trim(), context, null)
                            }
                            InformationType.ASSIGNEE -> information.assignee?.let {
                                InformationItem(InformationType.ASSIGNEE, "${it.firstName}  ${it.lastName}".trim(), context, null)
                            }
                            InformationType.CREATED ->
                                InformationItem(InformationType.CREATED, formatDate(submission.createdAt), context, null)
                            InformationType.UPDATED ->
                                InformationItem(InformationType.UPDATED, formatDate(submission.updatedAt), context, null)
                            // The workflow's first part becomes the shown name, for example
                            // "APPROVED" becomes "Approved". Its second part is passed as the
                            // item's fourth argument.
                            InformationType.WORKFLOW -> information.workflow?.let { workflow ->
                                // Lower-cased name with its first letter capitalized
                                val name = (workflow.first as String).lowercase(Locale.ROOT)
                                    .replaceFirstChar { it.uppercase(Locale.ROOT) }
                                InformationItem(InformationType.WORKFLOW, name, context, workflow.second as String)
                            }
                            InformationType.STATUS -> InformationItem(
                                InformationType.STATUS,
                                context.getString(statusLabelRes(submission.status)),
                                context,
                                null
                            )
                            InformationType.FORM_NAME ->
                                InformationItem(InformationType.FORM_NAME, structure.name, context, null)
                            InformationType.FORM_ID ->
                                InformationItem(InformationType.FORM_ID, submission.structureId.toString(), context, null)
                        }
                    }
                    // The filtered list is handed to showInformationItems together with the
                    // fragment's linear container.
                    showInformationItems(fragment.binding.viewInformationLinear, items)
                }
                Unit
            }
        }
    }
}
