/*
 * Builds the grouped rows of a submission screen as Groupie ExpandableGroups from a list of
 * submissions and a SubmissionFilter. loadItems first stores the filter's view in the shared view
 * field, then sortSubmissions reads that field to pick an ordering field, so the view must be set
 * before sorting. The sorted list can be cut down to tasks overlapping today, then each submission
 * is mapped to a bind item chosen by the display option, and the items are kept or dropped by task
 * status. Finally the items are grouped by start date, status, structure or state, or put under
 * one empty header, through createGroup and groupAndSortItems.
 */
package app.bindings

import kotlinx.datetime.plus
import android.content.Context
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import app.background.BackgroundManager
import com.elvotia.air.core.entities.CalendarScaleOption
import com.elvotia.air.core.entities.CompleteSubmission
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.GroupOption
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.Submission
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionsView
import com.elvotia.air.core.entities.SubmissionsViewOptionsOrder
import com.elvotia.air.core.entities.TimeStatus
import app.submission.derived.DerivedInfoBuilder
import com.xwray.groupie.ExpandableGroup as FieldEntry
import com.xwray.groupie.Group as FieldEntryItem
import app.submission.ui.AbsSubmissionBindItem
import app.submission.ui.BaseGroupItem
import app.submission.ui.GroupDateItem
import app.submission.ui.GroupEmptyItem
import app.submission.ui.GroupStateItem
import app.submission.ui.GroupStatusItem
import app.submission.ui.GroupStructureBindItem
import app.submission.ui.SubmissionInCalendarBindItem
import app.submission.ui.SubmissionInCountableRelationBindItem
import app.submission.ui.SubmissionIndexListener
import app.submission.ui.SubmissionInListBindItem
import app.submission.ui.SubmissionItemBindItem
import app.submission.ui.SubmissionPictureBindItem
import app.submission.ui.SubmissionRelationBindItem
import app.moment.ZonedMoment
import app.submissions.order.SubmissionOrderer
import search.SearchSubmissionUseCaseResult
import app.structure.StructureRepository
import submission.SubmissionMode
import di.KoinInjector
import app.data.repository.SubmissionsViewRepository

/**
 * Holds the repositories and sorter used for every build; the only mutable state is view, which
 * each loadItems call overwrites.
 */
internal class SubmissionListBuilder(
    val viewRepository: SubmissionsViewRepository,
    val fieldSorter: SubmissionOrderer,
    val structureRepository: StructureRepository,
    val fieldDataSource: DerivedInfoBuilder,
    backgroundManager: BackgroundManager,
) {

    /**
     * Set at the start of each loadItems call. It stays null when the filter has no viewId, in
     * which case sortSubmissions falls back to ordering by submissionId.
     */
    var view: SubmissionsView? = null

    val viewModelState = backgroundManager.observeUniqueWork() as LiveData<Boolean> // true while the upload work is not finished

    /**
     * Returns one ExpandableGroup per group header, each holding its bind items, or an empty list
     * when no submission yields a displayable item.
     */
    suspend fun loadItems(
        submissions: List<Submission>,
        filter: SubmissionFilter,
        resultListener: ResultListener?,
        relationConfig: RelationConfig?,
        selectable: Boolean,
        submissionMode: SubmissionMode,
        submissionActionListener: AbsSubmissionBindItem.SubmissionActionListener,
        submissionIndexListener: SubmissionIndexListener,
        result: SearchSubmissionUseCaseResult?,
        context: Context,
    ): List<FieldEntry> {
        // Must run before sortSubmissions, which reads the view's first filter and orderBy option
        // from this field.
        view = filter.viewId?.let { viewId -> viewRepository.getViewById(viewId) }

        // Declared as a var because the calendar "today" branch below replaces it with a filtered
        // copy.
        var sortedSubmissions: List<Submission>? = sortSubmissions(submissions, result)
        val displayOption = filter.displayConfiguration.displayOption

        // The day window applies only to task filters shown in the calendar at the TODAY scale;
        // all other combinations keep the full sorted list.
        if (filter.isTaskFilter &&
            filter.displayConfiguration.displayOption == DisplayOption.CALENDAR &&
            filter.displayConfiguration.calendarScaleOption == CalendarScaleOption.TODAY
        ) {
            // Keeps only the submissions whose period overlaps the current day
            val midnight = ZonedMoment.now().withHour(0).withMinute(0)
            // Rebuilds today's midnight with seconds set to zero. month.ordinal + 1 turns the
            // zero-based enum ordinal into a 1-based month, so APRIL (ordinal 3) becomes 4. For
            // example, 14:37:22.5 after withHour(0).withMinute(0) is 00:00:22.5, and this step
            // gives 00:00:00.5.
            val midnightWithoutSeconds = ZonedMoment.of(
                midnight.year,
                midnight.month.ordinal + 1,
                midnight.dayOfMonth,
                midnight.hour,
                midnight.minute,
                0,
                midnight.nano,
                midnight.zone,
            )
            // Clears the nanoseconds as well, so the example above becomes exactly 00:00:00.0 of
            // today in the same zone.
            val currentDayStart = ZonedMoment.of(
                midnightWithoutSeconds.year,
                midnightWithoutSeconds.month.ordinal + 1,
                midnightWithoutSeconds.dayOfMonth,
                midnightWithoutSeconds.hour,
                midnightWithoutSeconds.minute,
                midnightWithoutSeconds.second,
                0,
                midnightWithoutSeconds.zone,
            )
            val nextDayStart = currentDayStart.plusDays(1L)
            // Next midnight plus one nanosecond. The check below compares in milliseconds, where
            // that nanosecond truncates away, so a start at exactly next midnight has equal
            // milliseconds and is excluded.
            val currentDayEnd = ZonedMoment(nextDayStart.instant.plus(1L, kotlinx.datetime.DateTimeUnit.NANOSECOND), nextDayStart.zone)
            sortedSubmissions = sortedSubmissions
                ?.filter { submission ->
                    val startDate = submission.task?.startDate
                        ?: submission.derivedInfo?.calendarValues?.startFieldValue
                    val dueDate = submission.task?.dueDate
                        ?: submission.derivedInfo?.calendarValues?.endFieldValue
                    // Keeps a submission only if both dates exist, it starts before the end of
                    // today and it ends strictly after today's midnight. A task from 22:00
                    // yesterday to 01:00 today is kept, while one due exactly at midnight today is
                    // dropped.
                    return@filter startDate != null && startDate.instant.toEpochMilliseconds() < currentDayEnd.instant.toEpochMilliseconds() &&
                            dueDate != null && dueDate.isAfter(currentDayStart)
                }
        }

        // mapNotNull drops every submission for which this function returns null.
        val items = sortedSubmissions?.mapNotNull(fun(submission: Submission): AbsSubmissionBindItem? {
            // Tasks marked NOT_PLANNED are never shown, whatever the display option.
            if (submission.task?.timeStatus == TimeStatus.NOT_PLANNED) {
                return null
            }
            // Takes the first conflicted entry with the same submissionId. Only the plain list
            // item receives it; the picture and calendar items are built without it.
            val conflictedDescriptor = result?.conflictedSubmissions
                ?.firstOrNull { it.submission.submissionId == submission.submissionId }

            val dataSource = fieldDataSource
            val viewModel = viewModelState
            // Display options other than LIST, PICTURE and CALENDAR map to null, so those
            // submissions are left out.
            return when (displayOption) {
                DisplayOption.LIST -> getSubmissionListItem(
                    submission,
                    relationConfig,
                    selectable,
                    submissionMode,
                    viewModel,
                    dataSource,
                    context,
                    conflictedDescriptor
                ).apply {
                    listener = submissionActionListener
                    // Only countable relation items report their count changes through the index
                    // listener.
                    if (this is SubmissionInCountableRelationBindItem) {
                        indexListener = submissionIndexListener
                    }
                }
                DisplayOption.PICTURE ->
                    SubmissionPictureBindItem(
                        submission,
                        viewModel,
                        dataSource,
                        context
                    ).apply {
                        listener = submissionActionListener
                    }
                DisplayOption.CALENDAR ->
                    SubmissionInCalendarBindItem(
                        submission,
                        viewModel,
                        dataSource,
                        context
                    ).apply {
                        listener = submissionActionListener
                    }
                else -> null
            }
        })

        // An empty item list returns at once, so no header-only group is produced. Each cast
        // assumes every item is a SubmissionItemBindItem; any other type would throw a
        // ClassCastException.
        val localItems = when {
            items.isNullOrEmpty() -> return emptyList()
            // Outside a task filter, only submissions without a task remain.
            !filter.isTaskFilter -> items.filter { item ->
                (item as SubmissionItemBindItem).submission.task == null
            }
            // With a task filter and showCompletedTasks off, only items that have a task remain;
            // with it on, every item is kept.
            !filter.showCompletedTasks -> items.filter { item ->
                (item as SubmissionItemBindItem).submission.task != null
            }
            else -> items
        }

        val displayConfiguration = filter.displayConfiguration
        return when {
            // The calendar always groups by day and ignores groupOption. Under a task filter, an
            // item must have a task, and unless showCompletedTasks is on, that task's fillStatus
            // must not be FILLED. A missing start value puts the item under today.
            displayConfiguration.displayOption == DisplayOption.CALENDAR -> {
                val taskFilter = filter.isTaskFilter
                val showCompletedTasks = filter.showCompletedTasks
                groupAndSortItems(
                    localItems,
                    { item: AbsSubmissionBindItem -> (
                        !taskFilter || ((item as SubmissionItemBindItem).submission.task != null
                                && (showCompletedTasks || item.submission.task?.fillStatus != com.elvotia.air.core.entities.FillStatus.FILLED))
                    ) },
                    {
                        (it as SubmissionItemBindItem).submission.derivedInfo?.calendarValues?.startFieldValue
                            ?.startOfDay()
                            ?: ZonedMoment.now().startOfDay()
                    },
                    { (it as SubmissionItemBindItem).submission.derivedInfo?.calendarValues?.startFieldValue },
                    context,
                )
            }
            // Everything is placed under a single group with an empty header.
            displayConfiguration.groupOption == GroupOption.NONE -> listOf(
                createGroup(
                    GroupEmptyItem(context),
                    localItems
                )
            )
            // groupBy keeps keys in the order they first appear, so status groups follow the
            // sorted submission order.
            displayConfiguration.groupOption == GroupOption.STATUS -> localItems.groupBy { (it as SubmissionItemBindItem).submission.status }
                .map {
                    createGroup(GroupStatusItem(it.key, context), it.value)
                }
            displayConfiguration.groupOption == GroupOption.STRUCTURE -> localItems.groupBy { (it as SubmissionItemBindItem).submission.structureId }
                .map {
                    val itemStructure: GroupStructureBindItem = GroupStructureBindItem(context).apply {
                        // Gives the header an empty ObservableField, so the callback below can
                        // fill the name whenever it arrives.
                        label = ObservableField()
                    }
                    // The structure name comes back through the callback. The sort below reads
                    // whatever label is set when it runs, and an unset (null) label sorts first
                    // under compareValues.
                    resultListener?.onIdReceived(it.key) { name ->
                        itemStructure.label.set(name)
                    }
                    createGroup(itemStructure, it.value)
                }
                .sortedWith { o1, o2 ->
                    compareValues(
                        (o1.getGroup(0) as GroupStructureBindItem).label.get(),
                        (o2.getGroup(0) as GroupStructureBindItem).label.get(),
                    )
                }
            // Submissions without a current state are grouped together under an empty-string key.
            displayConfiguration.groupOption == GroupOption.STATE -> localItems.groupBy { (it as SubmissionItemBindItem).submission.currentState ?: "" }
                .map {
                    val itemStructure: GroupStateItem = GroupStateItem(context)
                    // The state title is filled through the callback, and the sort below has the
                    // same dependence on when the name is set as the structure grouping.
                    resultListener?.onNameReceived(it.key) { name ->
                        itemStructure.titleLiveData.set(name)
                    }
                    createGroup(itemStructure, it.value)
                }.sortedWith { o1, o2 ->
                    compareValues(
                        (o1.getGroup(0) as GroupStateItem).titleLiveData.get(),
                        (o2.getGroup(0) as GroupStateItem).titleLiveData.get(),
                    )
                }
            // Date grouping keeps every item, because the predicate always returns true, and uses
            // the same day key and in-day order as the calendar branch.
            displayConfiguration.groupOption == GroupOption.DATE -> groupAndSortItems(
                localItems,
                { true },
                {
                    (it as SubmissionItemBindItem).submission.derivedInfo?.calendarValues?.startFieldValue
                        ?.startOfDay()
                        ?: ZonedMoment.now().startOfDay()
                },
                { (it as SubmissionItemBindItem).submission.derivedInfo?.calendarValues?.startFieldValue },
                context,
            )
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Orders by the field named in the view's orderBy option, or by submissionId when the view,
     * its first filter, the structure's last version or the named field is missing.
     */
    suspend fun sortSubmissions(
        submissions: List<Submission>,
        result: SearchSubmissionUseCaseResult?,
    ): List<Submission> {
        // Only the first filter of the view decides which structure is used to look up the
        // ordering field.
        val filter = view?.filters?.getOrNull(0)
            ?: return submissions.sortedWith { o1, o2 -> compareValues(o1.submissionId, o2.submissionId) }

        val structure = structureRepository.dataSource.getLastVersionStructure(filter.structureId)
            ?: return submissions.sortedWith { o1, o2 -> compareValues(o1.submissionId, o2.submissionId) }

        val field = view?.options?.orderBy?.fieldName?.let {
            structureRepository.dataSource.findFieldByName(structure.structureId, structure.version, it)
        } ?: return submissions.sortedWith { o1, o2 -> compareValues(o1.submissionId, o2.submissionId) }

        // The direction defaults to ASC when the view gives no order. The complete submissions
        // from the search result are passed along when present.
        return fieldSorter.orderSubmissions(
            completeSubmissions = result?.submissions,
            submissions = submissions,
            field = field,
            order = view?.options?.orderBy?.order ?: SubmissionsViewOptionsOrder.ASC,
        )
    }

    companion object {

        /**
         * Wraps the items in an ExpandableGroup whose first child, at index 0, is the header; the
         * sort comparators in this class read headers from that index.
         */
        fun createGroup(groupRootItem: BaseGroupItem, items: List<FieldEntryItem>): FieldEntry {
            val groupItem = FieldEntry(groupRootItem)
            if (items.isNotEmpty()) {
                // Each item observes its group as it is added (Groupie's ExpandableGroup.addAll).
                // For an empty list the group is returned as a
                // bare header with no observers.
                groupItem.addAll(items)
            }
            return groupItem
        }

        /**
         * Filters the items, groups them by the day key, sorts each group by sortSelector, then
         * orders the groups by the instant of their GroupDateItem header. compareValues puts null
         * sort keys first, so items with no start value lead their day.
         */
        fun groupAndSortItems(
            items: List<AbsSubmissionBindItem>,
            filterPredicate: (AbsSubmissionBindItem) -> Boolean,
            dateSelector: (AbsSubmissionBindItem) -> ZonedMoment,
            sortSelector: (AbsSubmissionBindItem) -> Comparable<*>?,
            context: Context,
        ): List<FieldEntry> = items.asSequence()
            .filter(filterPredicate)
            .groupBy(dateSelector)
            .map { entry ->
                createGroup(
                    groupRootItem = GroupDateItem(entry.key, context),
                    items = entry.value.sortedWith { o1, o2 ->
                        return@sortedWith compareValues(sortSelector(o1), sortSelector(o2))
                    }
                )
            }
            .sortedWith { e1, e2 ->
                compareValues(
                    (e1.getGroup(0) as GroupDateItem).localeDate.instant,
                    (e2.getGroup(0) as GroupDateItem).localeDate.instant,
                )
            }

        /**
         * Picks the list item type from the relation config. A countable relation wins first; no
         * relation at all gives a plain list item; any other relation gives a selectable relation
         * item.
         */
        private fun getSubmissionListItem(
            submission: Submission,
            relationConfig: RelationConfig?,
            selectable: Boolean,
            submissionMode: SubmissionMode,
            viewModel: LiveData<Boolean>,
            derivedInfoBuilder: DerivedInfoBuilder,
            context: Context,
            conflictedSubmissionDescriptor: CompleteSubmission?,
        ): AbsSubmissionBindItem {
            // The count is taken from the matching entry in the relation's submission items, or 0
            // when there is none. The selection-mode flag is true only in SelectionMode.
            if (relationConfig?.isCountable == true) return SubmissionInCountableRelationBindItem(
                submission,
                relationConfig.submissionItem?.value?.firstOrNull { it.submissionId == submission.submissionId }?.count ?: 0,
                selectable,
                derivedInfoBuilder,
                context,
                relationConfig,
                submissionMode == SubmissionMode.SelectionMode
            )
            return if (relationConfig == null) {
                SubmissionInListBindItem(
                    submission,
                    viewModel,
                    derivedInfoBuilder,
                    context,
                    conflictedSubmissionDescriptor
                )
            } else {
                SubmissionRelationBindItem(
                    submission,
                    selectable,
                    derivedInfoBuilder,
                    context,
                    submissionMode == SubmissionMode.SelectionMode
                ).apply {
                    // Pre-selects the row when its submissionId is among the relation's current
                    // submission items.
                    selected.set(
                        relationConfig.submissionItem.value.map { it.submissionId }
                            .contains(submission.submissionId)
                    )
                }
            }
        }

    }

}
