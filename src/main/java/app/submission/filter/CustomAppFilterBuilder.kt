/*
 * Builds submission filters from the current custom app's configuration and saves them through the
 * filter repository. Widgets from every page of every screen come first, then the app's menus, and
 * each becomes a MenuEntry. Entries whose target is both a filter target and has a specific filter
 * configuration are turned into SubmissionFilter records. While building each record, the target's
 * view name is resolved through the view repository. Nothing is saved when there is no current app
 * data or when no entry qualifies.
 */
package app.submission.filter

import app.auth2.ModelRepository
import app.data.repository.SubmissionsViewRepository
import app.label.translate
import com.elvotia.air.core.entities.AppTarget
import com.elvotia.air.core.entities.DisplayConfiguration
import com.elvotia.air.core.entities.SubmissionFilter
import repository.CustomAppRepository
import serialization.SessionStore

class CustomAppFilterBuilder(
    private val filterRepository: ModelRepository<SubmissionFilter>,
    private val customAppService: CustomAppRepository,
    private val translator: SessionStore,
    private val viewService: SubmissionsViewRepository,
) {

    /**
     * Gives widgets and menus one shape, so both go through the same target filter and mapping
     * below.
     */
    private class MenuEntry(val label: String?, val target: AppTarget, val menuIcon: String?)

    suspend fun buildFilters() {
        /**
         * If fetchCurrent returns null or carries no data, the method returns without touching the
         * repository.
         */
        val data = customAppService.fetchCurrent()?.data ?: return
        /**
         * Widget targets from every page of every screen come first, then all menus.
         */
        val filters = data.screens
            .asSequence()
            .map { screen -> screen.pages.map { page -> page.widgets } }
            .flatten()
            .flatten()
            .filter { widget -> widget.target.isFilterTarget }
            .map { widget ->
                // Widget entries are labelled by translating the widget's label and take its icon.
                MenuEntry(translate(widget.label, translator), widget.target, widget.menuIconValue)
            }.toList()
            .plus(
                data.menus.map { MenuEntry(translate(it.label, translator), it.target, it.menuIconValue) },
            )
            .filter { it.target.isFilterTarget && it.target.hasSpecificFilterConfiguration }
            .map {
                // structureVisible holds one id when filteredStructureId is set and is empty
                // otherwise. assignedOnly is true only for the exact filterType "assignedToUser".
                // viewId stays null when the target has no viewId or when getViewById finds no
                // view.
                SubmissionFilter(
                    name = it.label.orEmpty(),
                    appTargetId = it.target.uuid,
                    faIcon = it.menuIcon,
                    structureVisible =
                        it.target
                            .filteredStructureId
                            ?.let(::listOf)
                            .orEmpty(),
                    assignedOnly =
                        it.target.filterType ==
                                "assignedToUser",
                    displayConfiguration =
                        DisplayConfiguration(
                            displayOption = it.target.displayMode,
                        ),
                    viewId = it.target.viewId?.let { viewName ->
                        viewService.getViewById(viewName)?.id
                    },
                    isTaskFilter = it.target.isTaskView
                )
            }
        /**
         * An empty result skips saveAll, so a configuration with no qualifying targets writes
         * nothing.
         */
        if (filters.isNotEmpty()) filterRepository.saveAll(filters)
    }
}
