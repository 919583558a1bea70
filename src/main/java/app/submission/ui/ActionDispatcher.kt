/*
 * Provides one callback object whose integer kind picks what it does with each value passed to it,
 * casting the fixed target to the type that branch expects. The branches update submission
 * selection icons, merge paged submission results, refresh calendar views, toggle a contextual
 * action mode, record and rethrow sync errors, rebind a page's fields, reset login state, navigate
 * when a list arrives non-empty, lock a passcode keypad, and forward plan events. A kind paired
 * with the wrong target or value type fails with ClassCastException at the cast, and any kind not
 * matched explicitly falls to the plan-event branch.
 */
package app.submission.ui

import android.os.Build
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.actions.FragmentAction
import app.adapter.ModelItem
import app.calendar.CalendarMonthlyFragment
import app.calendar.CalendarPlanningFragment
import app.login.LoginStep
import app.mapping.entriesOf
import app.mapping.entryOf
import app.page.PageFieldsFragment
import app.paging.SubmissionsPage
import app.plan.soldebex.PlanEvent
import app.selection.SelectionState
import app.bindings.SubmissionListFragment
import app.concurrent.SyncReport
import app.sync.SyncResult
import app.time.CalendarDate
import app.utils.mainHandler
import app.utils.navigateSafely
import app.utils.setSelectionIcon
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.Page
import com.elvotia.air.editor.R.drawable
import com.elvotia.air.editor.submissions.SubmissionListingActivity
import com.elvotia.air.login.LoginActivity
import com.elvotia.air.login.R.id
import com.elvotia.air.login.loading.LoadingScreenFragment
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment
import com.elvotia.air.login.ssowebview.SSOWebviewFragment
import com.elvotia.air.plan.PlanActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.time.LocalDate
import kotlin.math.abs

/**
 * The target is bound once at construction, while the value comes with each invoke call, so one
 * instance serves as a repeated observer for a single screen element.
 */
public class ActionDispatcher(
    public val kind: Int,
    public val target: Any?
) : (Any?) -> Unit {
    /**
     * Every branch casts before using anything, so a wrong kind or target pairing fails at once
     * rather than partway through a branch.
     */
    public override operator fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val state = value as SelectionState?
                val itemView = target as SubmissionItemView
                val icon = itemView.selectionIcon
                // The checked drawable is loaded only for a non-null, selected state; a null state
                // is treated the same as unselected, and null is passed as the icon.
                val checkedIcon = if (state != null && state.isSelected) {
                    ContextCompat.getDrawable(itemView.context, drawable.ic_selection_checked)
                } else {
                    null
                }
                setSelectionIcon(icon, checkedIcon)
            }

            1 -> {
                var page = value as SubmissionsPage?
                val activity = target as SubmissionListingActivity
                val viewModel = activity.mainViewModel
                // A null page throws NullPointerException here, before any state is touched.
                page!!
                val results = viewModel.submissionsPage
                val current = results.value
                // Appends the newly loaded page to the current one, dropping duplicate submissions
                if (current != null) {
                    // Submission lists are joined and de-duplicated by submissionId, keeping the
                    // first occurrence: current A,B plus new B,C gives A,B,C. The count fields are
                    // added field by field.
                    page = SubmissionsPage(
                        (current.submissions + page.submissions)
                            .distinctBy { complete: CompleteSubmission -> complete.submission.submissionId },
                        current.submissionCount + page.submissionCount,
                        (current.sentSubmissions + page.sentSubmissions)
                            .distinctBy { complete: CompleteSubmission -> complete.submission.submissionId },
                        current.sentCount + page.sentCount,
                        current.totalCount + page.totalCount
                    )
                }
                // With no earlier page, the incoming page is stored unchanged.
                results.value = page
                // The merged page is stored before the view model and activity are told to
                // refresh.
                activity.mainViewModel.onPageLoaded()
                activity.showList(true)
                activity.updateEmptyState()
            }

            2 -> {
                val items = value as List<ModelItem>?
                val fragment = target as CalendarMonthlyFragment
                // A null list counts as empty, and only items whose entry is a SubmissionEntry are
                // kept for the calendar.
                fragment.submissionItems = (items ?: emptyList()).filter { entryOf(it) is SubmissionEntry }
                fragment.binding.calendarView.notifyCalendarChanged()
                val selectedDay = fragment.selectedDay
                if (selectedDay != null) {
                    // Dates are compared only by year, month and day, rebuilt as LocalDate from
                    // both sides, because the entry date and the selected day use different date
                    // types.
                    val match = fragment.submissionItems.firstOrNull { item ->
                        val entry = entryOf(item) as? SubmissionEntry
                        if (entry != null) {
                            val date = entry.date
                            val selected = selectedDay.date
                            LocalDate.of(date.year, date.month.value, date.day) ==
                                LocalDate.of(selected.year, selected.monthValue, selected.dayOfMonth)
                        } else {
                            false
                        }
                    }
                    // The first item on the selected day is selected; if none matches, the
                    // selection is cleared. With no selected day, the selection is left alone.
                    if (match != null) {
                        fragment.selectItem(match)
                    } else {
                        fragment.clearSelection()
                    }
                }
            }

            3 -> {
                val items = (value as List<ModelItem>?) ?: emptyList()
                val fragment = target as CalendarPlanningFragment
                // The list is shown only if it is non-empty and at least one item yields entries;
                // both failing cases show the empty view instead.
                if (items.isNotEmpty()) {
                    if (items.map { entriesOf(it) }.flatten().isNotEmpty()) {
                        fragment.binding.emptyView.visibility = View.GONE
                        fragment.binding.recyclerView.visibility = View.VISIBLE
                        val adapter = fragment.itemsAdapter
                        adapter.clear()
                        adapter.setItems(items)
                        // Scrolls to the entry closest to the current date
                        val now = CalendarDate.now()
                        // Starting at Long.MAX_VALUE lets the first entry always win. The strict
                        // comparison keeps the earlier item on ties, so distances 5000, 3000, 3000
                        // pick the second item.
                        var closestDistance = Long.MAX_VALUE
                        var closest: ModelItem? = null
                        for (item in items) {
                            val entry = entryOf(item) as? SubmissionEntry
                            if (entry != null) {
                                val distance = abs(now.toEpochMillis() - entry.date.toEpochMillis())
                                if (closestDistance > distance) {
                                    closest = item
                                    closestDistance = distance
                                }
                            }
                        }
                        // The position stays null when no item has a SubmissionEntry; it is still
                        // stored in scrollPosition, but no scroll happens.
                        val position = if (closest != null) adapter.positionOf(closest) else null
                        fragment.scrollPosition = position
                        if (position != null) {
                            fragment.binding.recyclerView.scrollToPosition(position)
                        }
                    } else {
                        fragment.binding.emptyView.visibility = View.VISIBLE
                        fragment.binding.recyclerView.visibility = View.GONE
                    }
                } else {
                    fragment.binding.emptyView.visibility = View.VISIBLE
                    fragment.binding.recyclerView.visibility = View.GONE
                }
                // This is reached on every path, including both empty cases.
                fragment.viewModel.onItemsLoaded()
            }

            4 -> {
                val selectionActive = value as Boolean?
                val fragment = target as SubmissionListFragment
                if (selectionActive == true) {
                    // A new action mode starts only if none is running, so repeated true values do
                    // not stack modes; false or null finishes any current one.
                    if (fragment.actionMode == null) {
                        fragment.actionModeCallback = app.bindings.ActionModeCallback()
                        val activity = fragment.activity as AppCompatActivity
                        fragment.actionMode = activity.delegate.startSupportActionMode(fragment.actionModeCallback!!)
                    }
                } else {
                    fragment.actionMode?.finish()
                }
            }

            5 -> {
                // The value must be a non-null SyncResult.Error, while the report may be null.
                val error = value as SyncResult.Error
                val exception = error.exception
                val report = target as SyncReport?
                if (report != null) {
                    report.errors.add(SyncReport.Failure("ASSIGNED_SUBMISSION", exception))
                }
                // The exception is rethrown whether or not it was recorded, so the caller still
                // sees the failure.
                throw exception
            }

            6 -> {
                val page = value as Page?
                if (page != null) {
                    val position = page.position
                    val fragment = target as PageFieldsFragment
                    // Fields come from the mediator's map for this page position, keeping only
                    // visible ones; a position with no entry gives an empty list.
                    val visibleFields = fragment.fieldMediator.fieldItems[position]
                        ?.filter { it.isVisible }
                        ?: emptyList()
                    fragment.fieldsAdapter.setItems(visibleFields)
                    // A full data-set refresh happens only when the page position actually
                    // changes.
                    if (position != fragment.currentPagePosition) {
                        fragment.currentPagePosition = position
                        fragment.fieldsAdapter.notifyDataSetChanged()
                    }
                    val behavior = fragment.bottomSheetBehavior
                    if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                    }
                    fragment.bindPage(page, fragment.viewModel.pages.value)
                    val pageState = fragment.pageState
                    val state = pageState.bundle
                    // Page that was shown before this change, if any
                    val savedPage: Page? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        state.getParcelable("CURRENT_PAGE_STATE_KEY", Page::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        state.getParcelable<Parcelable>("CURRENT_PAGE_STATE_KEY") as? Page
                    }
                    // The follow-up action is posted to the main handler, so it runs after this
                    // call returns, and only if the page differs from the saved one and the
                    // fragment is still attached.
                    if ((savedPage == null || savedPage.position != page.position) && fragment.activity != null) {
                        val pageChangedAction = FragmentAction(7, fragment)
                        mainHandler.post { pageChangedAction() }
                    }
                    // The saved page is updated after the comparison so the next emission compares
                    // against this one.
                    pageState.bundle.putParcelable("CURRENT_PAGE_STATE_KEY", page)
                    fragment.viewBinding!!.progressBar.visibility = View.GONE
                }
            }

            7 -> {
                // This branch ignores the value. It clears the session and resets login view model
                // state through postValue, then navigates to the login-or-demo screen.
                val activity = target as LoginActivity
                val viewModel = activity.viewModel
                viewModel.sessionManager.clear()
                viewModel.resetCredentials()
                viewModel.loginStep.postValue(LoginStep.initial())
                val isLoading = viewModel.isLoading
                isLoading.postValue(false)
                viewModel.clearErrors()
                viewModel.accounts.postValue(emptyList())
                viewModel.resetServer()
                viewModel.isDemo.postValue(false)
                activity.navController?.navigate(id.loginOrDemoFragment, null, null)
            }

            8 -> {
                // Kinds 8, 9 and 11 share this shape: a null list throws NullPointerException, and
                // an empty list leaves navigation untouched.
                val items = value as List<*>?
                if (items!!.isNotEmpty()) {
                    (target as LoadingScreenFragment)
                        .navigateSafely(id.action_loadingScreenFragment_to_verticalPickerFragment)
                }
            }

            9 -> {
                val items = value as List<*>?
                if (items!!.isNotEmpty()) {
                    (target as LoginOrDemoFragment)
                        .navigateSafely(id.action_loginOrDemoFragment_to_sessionUserPickerFragment)
                }
            }

            10 -> {
                // A null value throws here. true disables every keypad button plus delete and
                // validate, and false re-enables them all.
                val locked = value as Boolean
                val fragment = target as PassCodePickerFragment
                for ((button, _) in fragment.keypadButtons) {
                    button.isEnabled = !locked
                }
                fragment.binding.deleteButton.isEnabled = !locked
                fragment.binding.validateButton.isEnabled = !locked
            }

            11 -> {
                val items = value as List<*>?
                if (items!!.isNotEmpty()) {
                    (target as SSOWebviewFragment)
                        .navigateSafely(id.action_webviewFragment_to_customAppPickerFragment)
                }
            }

            else -> {
                // Any kind not listed above lands here and needs a PlanEvent value and a
                // PlanActivity target.
                val event = value as PlanEvent
                (target as PlanActivity).handleEvent(event)
            }
        }
    }
}
