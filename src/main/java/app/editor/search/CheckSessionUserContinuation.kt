/*
 * Routes a set of unrelated UI callbacks through one function object: the constructor's kind picks
 * a branch, and that branch casts both the stored target and the incoming argument to the types it
 * expects. A wrong pairing of kind, target and argument fails at the cast, not at construction.
 * Each branch works only through the target's own members, such as view models, bindings,
 * navigation and menus. The session branch also decides whether a sync runs, using a daily
 * timestamp and a stored app version code.
 */
package app.editor.search

import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.Spanned
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.Menu
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.lifecycle.viewModelScope
import app.auth.SessionStatus
import app.bindings.SubmissionListFragment
import app.concurrent.Result
import app.concurrent.SyncReport
import app.editor.listitem.NoInlineListFieldItem
import app.editor.location2.LocationFieldView
import app.fields.file.FileFieldItem
import app.login.navigateWithBundle
import app.moment.ZonedMoment
import app.navigation.SessionQuery
import app.ui.MessageType
import app.ui.navigate
import app.ui.showSnackbarWithDefaults
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.core.entities.Page
import com.elvotia.air.editor.R
import com.elvotia.air.editor.fields.data.lists.ListItemPickerActivity
import com.elvotia.air.editor.search.SubmissionSearchPickerFragment
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.login.autherror.AuthErrorFragment
import com.elvotia.air.login.loading.LoadingScreenFragment
import com.elvotia.air.login.ssowebview.SSOWebviewFragment
import editor.EditorFragment
import editor.submissions.table.TableFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The kind is fixed at construction, so each instance always runs one branch; kind 10 and any
 * unlisted value fall through to the else branch.
 */
class CheckSessionUserContinuation(
    private val kind: Int,
    private val target: Any?,
) : Function1<Any?, Any?> {
    override operator fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val menu = p1 as Menu
                val fragment = target as SubmissionSearchPickerFragment
                // A missing tracker or selection counts as zero selected, so the menu shows search
                // and hides delete.
                val selectionSize = fragment.selectionTracker?.selection?.size()
                val selected = (selectionSize ?: 0) > 0
                menu.findItem(R.id.menu_submission_search_picker_delete).isVisible = selected
                val findItem = menu.findItem(R.id.menu_submission_search_picker_search)
                findItem.isVisible = !selected
                val search = (findItem.actionView as SearchView)
                // Removes the default width cap so the expanded search field can use the toolbar's
                // full width.
                search.maxWidth = Int.MAX_VALUE
                // The fragment gets the query text callbacks directly, and it is set again on
                // every menu pass.
                search.setOnQueryTextListener(fragment)
            }

            1 -> {
                val title = p1 as String
                val localizedContext = (target as SubmissionSearchEditorFragment).requireContext()
                val textTemplate = localizedContext.getString(
                    R.string.fragment_search_picker_prefix,
                )
                val fragmentBinding = (target as SubmissionSearchEditorFragment).binding!!
                // The trailing space keeps the prefix apart from the title, and the offset taken
                // after it makes the span cover the title only.
                val label = SpannableStringBuilder().append("$textTemplate ")
                val labelTitle = StyleSpan(2)
                val offsetLabel = label.length
                label.append(title)
                // Example: with a 6-character prefix the label is 7 characters before the title,
                // so a 5-character title is styled from 7 to 12; INCLUSIVE_EXCLUSIVE means text
                // typed at the span's end is not styled.
                label.setSpan(labelTitle, offsetLabel, label.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
                fragmentBinding.labelText.text = label
            }

            2 -> {
                val result = p1 as Boolean
                val activity = target as SubmissionListingActivity
                // True closes the listing; otherwise the relation filter is applied first, and
                // then the activity's own filter is put back into the view model.
                if (result) {
                    activity.finish()
                } else {
                    val list = activity.relationViewModel.selectedIds.value
                    if (list != null) {
                        activity.mainViewModel.filterRelationItems(
                            list,
                        )
                    }
                    activity.mainViewModel.filter.value = activity.filter
                }
            }

            3 -> {
                val list = p1 as List<*>
                (target as SubmissionListFragment).updateSubmissions(list, null)
            }

            4 -> {
                val result = p1 as AlertDialog
                val activity = target as TableFragment
                activity.filterViewModel.reset()
                val vm = activity.tableViewModel
                val groups = activity.sections
                // The selections of all sections are merged into one list before deleting, and
                // this list is captured before the coroutine starts.
                val ids = groups.map {
                    it.selection
                }.flatten()
                // The delete runs on the IO dispatcher in the view model's scope, and the action
                // mode closes right away without waiting for it to finish.
                vm.viewModelScope.launch(Dispatchers.IO) {
                    vm.deleteSelection(ids)
                }
                activity.actionMode?.finish()
            }

            5 -> {
                // A null status does nothing; ordinals 0 and 1 both lead to user selection, and
                // every other status goes on to the sync check.
                val user = p1 as SessionStatus?
                if (user != null) {
                    val activity = target as HomeActivity
                    when (user.ordinal) {
                        0 -> activity.handleSessionQuery(SessionQuery.SelectUserQuery)
                        1 -> activity.handleSessionQuery(SessionQuery.SelectUserQuery)
                        else -> {
                            val vm = activity.homeViewModel()
                            val syncPolicy = vm.syncPolicy
                            // The cutoff is exactly 24 hours before now, so any last sync older
                            // than that counts as overdue.
                            val yesterday = ZonedMoment.now().minusDays(1L)
                            val syncStore = syncPolicy.syncStore
                            val logger = syncPolicy.logger
                            // Sync once a day, otherwise only after an app update
                            if (syncStore.lastSyncDate() < yesterday) {
                                // The timestamp is saved before the sync starts, so a sync that
                                // fails still waits a day before the daily check fires again.
                                syncStore.updateLastSyncDate()
                                logger.log("SYNC", "Daily sync", null)
                                vm.syncManager.sync()
                            } else {
                                val currentVersion = syncPolicy.appInfo.versionCode()
                                val versionStore = syncPolicy.versionStore
                                val lastVersion = versionStore.lastVersionCode()
                                    ?: currentVersion.also { versionStore.saveVersionCode(it) }
                                // Example: a stored code of 41 and a current code of 42 save 42,
                                // log "41 => 42" and start a sync; on the next launch both are 42.
                                if (currentVersion != lastVersion) {
                                    versionStore.saveVersionCode(currentVersion)
                                    logger.log("SYNC", "App update", null)
                                    logger.log("APP_UPDATE", "$lastVersion => $currentVersion", null)
                                }
                                if (currentVersion != lastVersion) {
                                    vm.syncManager.sync()
                                }
                            }
                        }
                    }
                }
            }

            6 -> {
                val result = p1 as Result.Error
                val error = result.exception
                // A null report drops the error; otherwise the error is appended under the
                // broadcast tag without stopping anything.
                val report = target as SyncReport?
                if (report != null) {
                    report.errors.add(SyncReport.SyncError("BROADCAST_SUBMISSION", error))
                }
            }

            7 -> {
                val submission = p1 as List<*>?
                if (submission != null) {
                    val activity = target as EditorFragment
                    // Requires the current page to be set, since the cast to Page fails on a null
                    // value.
                    activity.updatePageCounter(
                        activity.pageNavigationViewModel.currentPage.value as Page, submission,
                    )
                }
            }

            // The callback argument is ignored; only the target's view model acts.
            8 -> (target as AuthErrorFragment).viewModel.clearServersAndUsers()
            9 -> (target as FileFieldItem).openFilePicker()
            11 -> {
                val isInvalid = p1 as Boolean
                val activity = target as ListItemPickerActivity
                // Single selection returns at once whatever the flag says; multiple selection
                // shows a warning only when the flag is set, and otherwise stays open.
                if (!activity.isMultipleSelection) {
                    activity.returnResult()
                } else if (isInvalid) {
                    showSnackbarWithDefaults(
                        activity,
                        activity.getString(
                            R.string.list_item_picker_ambiguous_selection_warning,
                        ),
                        MessageType.WARNING,
                    )
                }
            }

            12 -> {
                val bundle = p1 as Bundle
                // An empty bundle means there is nothing to hand to the SSO screen, so no
                // navigation happens.
                if (!bundle.isEmpty) {
                    val mainActivity = target as LoadingScreenFragment
                    // The refresh flag goes into saved state before navigating, so it survives
                    // process recreation and is already set when the transition happens.
                    mainActivity.viewModel.savedState.set("ARG_SSO_REFRESH", true)
                    mainActivity.navigateWithBundle(
                        bundle,
                        com.elvotia.air.login.R.id.action_loadingScreenFragment_to_ssoWebviewFragment,
                        emptyList(),
                    )
                }
            }

            13 -> {
                val locationViewHelper = target as LocationFieldView
                if (locationViewHelper.helper.locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    // The location update suspends, so it runs in the view's own scope.
                    locationViewHelper.scope.launch {
                        locationViewHelper.updateLocation()
                    }
                } else {
                    // With GPS off the user is sent to system location settings; if there is no
                    // intent helper, nothing happens.
                    locationViewHelper.intentHelper?.startIntent(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            }

            else -> {
                val result = p1 as Boolean

                val mainActivity = target as SSOWebviewFragment
                // Both the callback result and the view model's login state must be true before
                // the pass code screen opens.
                if (result && mainActivity.viewModel.loggedIn) {
                    mainActivity.navigate(com.elvotia.air.login.R.id.action_webviewFragment_to_passCodePickerFragment)
                }
            }
        }
        // Every branch returns Unit to satisfy the Function1 contract; callers get no result.
        return Unit
    }
}
