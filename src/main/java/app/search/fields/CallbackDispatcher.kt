/*
 * Routes one-argument callbacks to screen-specific handling. Each instance pairs an integer case
 * with an untyped receiver, and invoke casts both the incoming value and the receiver to the types
 * that case expects before it updates views, view models, navigation or drawer contents. Because
 * the class is the function type (Any?) -> Any?, an instance can be passed wherever a
 * single-argument lambda is expected, and every branch returns Unit. The case index and the
 * receiver type must agree; a mismatch shows up as a ClassCastException at the first cast. Indexes
 * 0 to 18 have their own branches, and any other index falls through to the server-picker branch,
 * which expects a View.
 */
package app.search.fields

import adapters.childItems
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import callbacks.DrawerItemUpdater
import com.elvotia.air.base.DrawerTargetLoader
import com.elvotia.air.base.HomeActivity
import com.elvotia.air.base.home.HomeMenuAdapter
import com.elvotia.air.core.entities.AppTarget
import com.elvotia.air.core.entities.CustomApp
import com.elvotia.air.core.entities.DisplayOption
import com.elvotia.air.core.entities.GroupOption
import com.elvotia.air.core.entities.RelationConfig
import com.elvotia.air.core.entities.SubmissionFilter
import com.elvotia.air.core.entities.SubmissionItem
import com.elvotia.air.core.entities.SubmissionItemList
import com.elvotia.air.core.entities.SubmissionStatus
import com.elvotia.air.editor.EditorActivity
import com.elvotia.air.editor.EditorSearchFragment
import com.elvotia.air.editor.R as EditorR
import com.elvotia.air.editor.common.components.CheckableConstraintLayout
import com.elvotia.air.editor.search.editor.SubmissionSearchEditorFragment
import com.elvotia.air.editor.telbenex.TelbeNexFragment
import com.elvotia.air.login.R as LoginR
import com.elvotia.air.login.customapppicker.CustomAppPickerFragment
import com.elvotia.air.login.loading.LoadingScreenFragment
import com.elvotia.air.login.loginordemo.LoginOrDemoFragment
import com.elvotia.air.login.passcodepicker.PassCodePickerFragment
import com.elvotia.air.login.password.PasswordFragment
import com.elvotia.air.login.serverPicker.ServerPickerFragment
import com.elvotia.air.v2.base.R as BaseR
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import dialogs.showRegionInputDialog
import draweritems.MenuDrawerItem
import editor.EditorFragment
import editorform.LoadStructureIds
import editoritems.EditorEvent
import editoritems.SubmissionItemHolder
import editormode.EditorModeQuery
import app.error.ElvotiaError
import app.concurrent.Event
import app.submissions.ui.SubmissionFilterFragment
import filter.getDisplayOptionView
import filter.getStatesToggleButtonGroupView
import fonts.IconFontSet
import holders.ColorValue
import holders.IconHolder
import iconfonts.FontIcon
import icons.getIcon
import icons.getIconDrawable
import itemlist.ShowSubmissionItems
import itemlist.SubmissionItemListFragment
import itemlist.SubmissionItemListHeader
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import listeners.DrawerItemClickListener
import location.GeoAddress
import location.LocationFragment
import menu.MenuItem
import app.editor.picker.RelationMode
import runnables.RunnableDispatcher
import state.BooleanHolder
import state.ValueHolder
import app.submission.ui.SubmissionItemBindItem
import submission.SubmissionItemViewModel
import app.bindings.SubmissionListFragment
import editor.submissions.map.SubmissionClusterItem
import editor.submissions.map.SubmissionMapFragment
import texts.TextHolder
import timber.log.Timber
import utils.ToastType
import utils.getData
import utils.navigate
import utils.setIcon
import utils.setLoading
import utils.setToast
import views.setVisible

/**
 * Both the branch selector and the object it acts on are fixed at construction, so one instance
 * always runs the same branch against the same receiver.
 */
class CallbackDispatcher(
    val caseIndex: Int,
    val receiver: Any?,
) : (Any?) -> Any? {
    /**
     * The suppression covers the generic list casts in several branches, which the runtime cannot
     * check element by element.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? = when (caseIndex) {
        // A null error means nothing went wrong, and the branch does nothing; a non-null error
        // shows a generic message and closes the screen.
        0 -> {
            if ((value as ElvotiaError?) != null) {
                val fragment = receiver as SubmissionSearchEditorFragment
                fragment.activity?.let { activity ->
                    activity.setToast(
                        activity.resources.getString(BaseR.string.generic_error_unknown_error),
                        ToastType.ERROR,
                    )
                }
                // The toast is requested from the same activity before it is finished;
                // requireActivity throws if the fragment is no longer attached.
                fragment.requireActivity().finish()
            }
            Unit
        }
        1 -> {
            // The value is cast only to check its type; its contents are not used.
            value as FragmentActivity
            (receiver as TelbeNexFragment).requireActivity().finish()
            Unit
        }
        2 -> {
            val isSendingAllowed = value as Boolean
            val itemViewModel = receiver as SubmissionItemViewModel
            val status = itemViewModel.statusLiveData.value
            // The spinner animation is set only when sending is allowed and the current status is
            // SENDING. For example, if sending is allowed but the status is anything else,
            // progress becomes null and the animation stops.
            itemViewModel.progress.value = when {
                isSendingAllowed && status == SubmissionStatus.SENDING -> EditorR.anim.rotate_infinite
                else -> null
            }
            Unit
        }
        // Brings the filter screen's section visibility and selected options in line with the
        // filter just emitted, and repairs choices that are not allowed.
        3 -> {
            val submissionFilter = value as SubmissionFilter
            val fragment = receiver as SubmissionFilterFragment
            val displayOption = submissionFilter.displayConfiguration.displayOption
            // MAP shows the map section, CALENDAR shows the calendar section, and PICTURE or LIST
            // show the group section; any other option, such as TABLE, hides all three.
            fragment.binding!!.mapSection.setVisible(displayOption == DisplayOption.MAP)
            fragment.binding!!.calendarSection.setVisible(displayOption == DisplayOption.CALENDAR)
            fragment.binding!!.calendarSection.taskSection.setVisible(submissionFilter.isTaskFilter)
            fragment.binding!!.groupSection.setVisible(displayOption == DisplayOption.PICTURE || displayOption == DisplayOption.LIST)
            fragment.binding!!.groupSection.workflowSection.setVisible(fragment.viewModel.hasWorkflow())
            // Grouping by STATE without a workflow is not kept. The STATE toggle is flipped off
            // and the stored grouping falls back to NONE.
            val useCategories = fragment.viewModel.run {
                !hasWorkflow() && currentFilter.displayConfiguration.groupOption == GroupOption.STATE
            }
            if (useCategories) {
                with(fragment.binding!!.getStatesToggleButtonGroupView(GroupOption.STATE)) {
                    (container as CheckableConstraintLayout).toggle()
                }
                // The filter is replaced with a modified copy rather than changed in place, so
                // anything observing currentFilter sees a new value.
                fragment.viewModel.run {
                    currentFilter = currentFilter.copy(
                        displayConfiguration = currentFilter.displayConfiguration.copy(groupOption = GroupOption.NONE),
                    )
                }
            }
            // Structure choices appear only outside a relation and only for non-task filters; the
            // empty text and the list below are mutually exclusive, depending on whether
            // structureVisible is empty.
            fragment.binding!!.filterSection.structureSection.setVisible(fragment.relationConfig == null && !submissionFilter.isTaskFilter)
            fragment.binding!!.filterSection.structureSection.noStructureText.isVisible = submissionFilter.structureVisible.isEmpty()
            fragment.binding!!.filterSection.structureSection.structureList.isVisible = submissionFilter.structureVisible.isNotEmpty()
            fragment.binding!!.filterSection.searchSection.setVisible(fragment.relationConfig == null)
            // The safe-call comparisons need a non-null relationConfig, so a missing config hides
            // the selection section.
            fragment.binding!!.filterSection.selectionSection.setVisible(
                fragment.viewModel.run {
                    // Hidden when displayed as "see more" items or when selection is not allowed
                    relationConfig?.fromSeeMoreAction == false && relationConfig?.allowSelection == true
                },
            )
            // The whole filter section is hidden whenever a saved search id is set.
            fragment.binding!!.filterSection.root.isVisible = submissionFilter.searchId == null

            // Every option except LIST is hidden when the relation is countable; a null config or
            // a false flag keeps them shown. LIST itself is never touched here.
            DisplayOption.entries.filterNot { it == DisplayOption.LIST }.forEach { option ->
                val displayOptionView = fragment.binding!!.getDisplayOptionView(option)
                displayOptionView.root.isVisible = fragment.relationConfig?.isCountable != true
            }
            // TABLE is evaluated again after the loop, so this line overrides whatever the loop
            // decided for TABLE.
            fragment.binding!!.getDisplayOptionView(DisplayOption.TABLE).setVisible(fragment.viewModel.isRelationEditable())

            // The case where TABLE is still the selected option even though the relation is not
            // editable, so the TABLE option is now hidden.
            val rulesBrokenWithTableSelected = !fragment.viewModel.isRelationEditable() &&
                fragment.viewModel.currentFilter.displayConfiguration.displayOption == DisplayOption.TABLE

            // Toggling both checkable containers moves the visible check from TABLE to LIST. The
            // stored filter is then switched to LIST and marked non-default, so the view and the
            // model agree.
            if (rulesBrokenWithTableSelected) {
                (fragment.binding!!.getDisplayOptionView(DisplayOption.LIST).container as CheckableConstraintLayout).toggle()
                (fragment.binding!!.getDisplayOptionView(DisplayOption.TABLE).container as CheckableConstraintLayout).toggle()
                fragment.viewModel.run {
                    currentFilter = currentFilter.copy(
                        isDefault = false,
                        displayConfiguration = currentFilter.displayConfiguration.copy(displayOption = DisplayOption.LIST),
                    )
                }
            }

            Unit
        }
        // Reacts to the current selection, given as (id, status) pairs, by updating selection
        // marks, the action mode and the loading indicators.
        4 -> {
            val items = value as List<Pair<String, SubmissionStatus>>
            val fragment = receiver as SubmissionListFragment
            // Marks every incoming id as selected; the ids of the pairs are used and the statuses
            // are ignored here.
            fragment.updateSelection(items.map { it.first }, true)
            // An empty selection ends the action mode and re-enables selection. For a non-editable
            // relation, the ids from the saved search are then reapplied with the unselected flag.
            if (items.isEmpty()) {
                fragment.enableSelection()
                fragment.actionMode?.finish()
                val searchIdList = fragment.relationViewModel.searchIdLiveData.value
                if (searchIdList != null) {
                    if (!fragment.relationViewModel.isRelationEditable()) {
                        fragment.updateSelection(searchIdList, false)
                    }
                }
            } else {
                fragment.actionCallback?.let { callback ->
                    val selectedCount = callback.selectedCount
                    // The count is written and notified only when it differs, so repeated
                    // emissions of the same size cause no extra change events.
                    if (items.size != selectedCount.value) {
                        selectedCount.value = items.size
                        selectedCount.notifyChange()
                    }
                }
                // Download is offered if at least one selected item is UPDATED or REMOTE. For
                // example, a selection with one UPDATED item among several others enables it.
                fragment.downloadVisible = items.any {
                    it.second == SubmissionStatus.UPDATED || it.second == SubmissionStatus.REMOTE
                }
                // Invalidating makes the action mode rebuild its menu, so the new downloadVisible
                // value takes effect.
                fragment.actionMode?.invalidate()
                // While no bulk operation is loading, clears the loading indicator on every
                // SubmissionItemBindItem found among the children of the fragment's items.
                if (!fragment.bulkViewModel.isLoading()) {
                    fragment.items.map { childItems(it) }
                        .flatten()
                        .filterIsInstance<SubmissionItemBindItem>()
                        .forEach { setLoading(it.loadingView, false) }
                }
            }
            Unit
        }
        // Refills the map's clusters from the emitted items and fits the camera to them.
        5 -> {
            val items = value as List<SubmissionClusterItem>?
            val fragment = receiver as SubmissionMapFragment
            // A null or empty list leaves the map as it was, but progress is still stopped below.
            if (!items.isNullOrEmpty()) {
                // INVISIBLE rather than GONE keeps the empty view's layout space.
                fragment.binding.emptyView.visibility = View.INVISIBLE
                fragment.clearSelection()

                // Items are replaced, then clustered again below
                fragment.clusterManager.clearItems()
                fragment.clusterManager.addItems(items)
                fragment.clusterManager.cluster()

                // Folds every item position into a single bounding box. A single item gives a box
                // of zero size around that one point.
                val bounds = items.map { it.position }
                    .fold(LatLngBounds.Builder()) { builder, point ->
                        builder.include(point)
                    }
                    .build()

                // Moving the camera to bounds can throw when the map view has not been laid out
                // yet, so the failure is logged instead of propagated.
                try {
                    fragment.googleMap?.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 0))
                } catch (e: Exception) {
                    Timber.e(e)
                }
            }

            // Runs for every emission, empty or not, so the progress indicator never stays on
            // after an update.
            fragment.submissionsViewModel.stopProgress()
            Unit
        }
        // Rebuilds the navigation drawer from the emitted menu items; a null list changes nothing.
        6 -> {
            val items = value as List<MenuItem>?
            if (items != null) {
                receiver as HomeActivity
                var menuItems = items
                // In development or staging builds, an entry for changing the VM is inserted just
                // before the logout entry, or at the end if there is no logout entry. For example,
                // [A, logout, B] gives index 1, so the result is [A, change, logout, B]; for [A,
                // B] the index is 2 and the entry is appended.
                if (receiver.viewModel.isDevelopmentOrStagging) {
                    val indexOfLogoutAction = menuItems.indexOfFirst { it.target.actionPath == "/logout" }
                    val insertIndex = indexOfLogoutAction.takeIf { it != -1 } ?: menuItems.size
                    // The emitted list is copied into a mutable list before the insert, so the
                    // observed list itself is not modified.
                    menuItems = menuItems.toMutableList().also { mutableItems ->
                        mutableItems.add(
                            insertIndex,
                            MenuItem(
                                receiver.getString(BaseR.string.activity_home_change_vm_title),
                                AppTarget("/change_vm", emptyMap(), "/change_vm"),
                                getIcon("fa-exchange"),
                            ),
                        )
                    }
                }

                receiver.navDrawer?.let { drawer ->
                    val drawerList = drawer.drawerList
                    // The drawer keeps its entries either in drawerList or, when that is null,
                    // directly in the builder's item adapter. Clearing and adding below both
                    // follow the same choice.
                    if (drawerList != null) {
                        drawerList.clear()
                    } else {
                        // Removes every adapter item and notifies the removed range
                        val itemAdapter = drawer.builder.itemAdapter
                        val owner = itemAdapter.owner
                        // The start position is offset by the number of items that the owner
                        // places before this adapter. For example, with 2 preceding items and 5
                        // entries, positions 2 to 6 are reported as removed.
                        val start = if (owner != null) owner.getPreItemCount(itemAdapter.order) else 0
                        val itemList = itemAdapter.itemList
                        val count = itemList.items.size
                        itemList.items.clear()
                        itemList.owner?.notifyItemsRemoved(start, count)
                    }

                    // Builds one drawer entry per menu item, with its title, an optional tinted
                    // icon, a click listener and a loader that updates it.
                    val drawerEntries = menuItems.map { item ->
                        val drawerItem = MenuDrawerItem()
                        drawerItem.name = TextHolder(item.title, 1)
                        val icon = item.icon
                        if (icon != null) {
                            // The same default text color tints the icon drawable and is also
                            // stored as the entry's icon color.
                            val iconColor = ContextCompat.getColor(receiver, BaseR.color.defaultText)
                            drawerItem.icon = IconHolder(getIconDrawable(receiver, icon as FontIcon, iconColor))
                            val colorValue = ColorValue()
                            colorValue.color = iconColor
                            drawerItem.iconColor = colorValue
                        }
                        drawerItem.onItemClickListener = DrawerItemClickListener(receiver, item, drawer)
                        // Each entry gets its own updater and its own loader coroutine in the
                        // activity's lifecycle scope, so loading stops when that scope ends.
                        val callback = DrawerItemUpdater(receiver, 3, drawerItem)
                        receiver.lifecycleScope.launch(block = DrawerTargetLoader(receiver, item.target, callback))
                        drawerItem
                    }
                    val drawerItems = drawerEntries.toTypedArray()
                    // drawerList is read again so that the entries are added through the same
                    // storage path that was cleared above.
                    val currentList = drawer.drawerList
                    if (currentList != null) {
                        currentList.addAll(drawerItems)
                    } else {
                        drawer.builder.itemAdapter.add(drawerItems.asList())
                    }
                }
            }
            Unit
        }
        // Syncs the home menu adapter's selected item with the emitted destination id.
        7 -> {
            val destinationId = value as Int?
            if (destinationId != null) {
                receiver as HomeMenuAdapter
                val menuItemId = receiver.selectedItemId
                // A refresh happens only when the selection actually changes; having no current
                // selection counts as a change.
                if (menuItemId == null || menuItemId != destinationId) {
                    receiver.selectedItemId = destinationId
                    receiver.refresh()
                }
            }
            Unit
        }
        // Picks and shows the editor activity's first fragment. A false value shows the search
        // fragment, and a true value picks a fragment by the action extra.
        8 -> {
            val hasValue = value as Boolean
            receiver as EditorActivity

            val fragment = if (hasValue) {
                when (receiver.actionExtra) {
                    EditorActivity.ActionExtra.SEARCH -> {
                        // An explicit array of structure ids goes straight to the structure picker
                        // fragment.
                        val structureArray = receiver.intent.extras?.getLongArray("LIST_STRUCTURE_ID_EXTRA")

                        if (structureArray != null) {
                            TelbeNexFragment.newInstance(structureArray.asList())
                        } else {
                            // If there are no extras, then use the deep link.
                            val structureId = receiver.intent.extras?.let {
                                // The STRUCTURE_ID_EXTRA extra is used only if it holds a Long;
                                // otherwise the intent's deep link is read.
                                if (it.containsKey("STRUCTURE_ID_EXTRA")) {
                                    it.get("STRUCTURE_ID_EXTRA") as? Long
                                } else {
                                    null
                                }
                            } ?: try {
                                // Every query parameter of the deep link is copied into the filter
                                // store under the view model's key prefix, and a parameter without
                                // a value is stored as an empty string. This happens before the
                                // path is parsed, so the filters are kept even when parsing fails.
                                receiver.intent.data?.queryParameterNames?.associateWith {
                                    receiver.intent.data?.getQueryParameter(it).orEmpty()
                                }?.also { queryMap ->
                                    val viewModel = receiver.viewModel
                                    for (key in queryMap.keys) {
                                        viewModel.filterStore.put(queryMap[key], viewModel.keyPrefix + key)
                                    }
                                }
                                // The second path segment is the structure id. For example, a path
                                // of /x/42 gives 42, while a non-numeric segment throws
                                // NumberFormatException, which becomes null.
                                receiver.intent.data?.pathSegments?.getOrNull(1)?.toLong()
                            } catch (e: NumberFormatException) {
                                null
                            }
                            if (structureId == null) {
                                // runBlocking blocks the calling thread until the available
                                // structure ids are loaded.
                                val structureList = runBlocking(block = LoadStructureIds(receiver.viewModel))
                                when (structureList.size) {
                                    0 -> TODO("Create an error Fragment with R.string.activity_editor_no_structures")
                                    // With exactly one structure, the editor opens directly; with
                                    // several, the picker opens.
                                    1 -> receiver.createEditorFragment(structureList.first())
                                    else -> TelbeNexFragment.newInstance(structureList)
                                }
                            } else {
                                receiver.createEditorFragment(structureId)
                            }
                        }
                    }
                    EditorActivity.ActionExtra.PICKER -> {
                        // The submission id extra must be present, or the !! throws; the two
                        // boolean flags default to false when missing.
                        val submissionId = receiver.editorExtras.getString("SUBMISSION_ID_EXTRA")!!
                        val isReadonly = receiver.editorExtras.getBoolean("SUBMISSION_READ_ONLY_EXTRA")
                        val isNfcValidate = receiver.editorExtras.getBoolean("SUBMISSION_NFC_VALIDATE_EXTRA")

                        val editorModeQuery = EditorModeQuery.Picker(
                            submissionId = submissionId,
                            isReadonly = isReadonly,
                            isAskingNFCValidation = isNfcValidate,
                        )
                        // The mode query travels as a serializable argument under
                        // EDITOR_MODE_QUERY_EXTRA, the same key used by the other editor branches.
                        EditorFragment().also {
                            it.arguments = Bundle().apply { putSerializable("EDITOR_MODE_QUERY_EXTRA", editorModeQuery) }
                        }
                    }
                    EditorActivity.ActionExtra.NEW_CHILD_RECORD -> {
                        val structureIds = receiver.intent.extras?.getLongArray("LIST_STRUCTURE_ID_EXTRA")
                            ?: TODO("Create an error Fragment with R.string.activity_editor_no_structures")
                        val structureList = structureIds.asList()

                        when (structureList.size) {
                            0 -> TODO("Create an error Fragment with R.string.activity_editor_no_structures")
                            1 -> {
                                val structureId = structureList.first()
                                val extras = receiver.intent.extras

                                // error throws IllegalStateException when the parent submission
                                // info is missing, so the cast on the next line always has a key
                                // to read.
                                if (extras == null || extras.containsKey("PARENT_SUBMISSION_INFO").not()) {
                                    error("Should have property PARENT_SUBMISSION_INFO")
                                }
                                val relationConfig = extras.get("PARENT_SUBMISSION_INFO") as RelationConfig

                                val editorModeQuery = EditorModeQuery.NewChildRecord(
                                    structureId = structureId,
                                    relationConfig = relationConfig,
                                )
                                EditorFragment().also {
                                    it.arguments = Bundle().apply { putSerializable("EDITOR_MODE_QUERY_EXTRA", editorModeQuery) }
                                }
                            }
                            else -> TelbeNexFragment.newInstance(structureList, null, RelationMode.RELATION)
                        }
                    }
                    // Same as PICKER, but without the NFC validation flag.
                    EditorActivity.ActionExtra.RECORD -> {
                        val submissionId = receiver.editorExtras.getString("SUBMISSION_ID_EXTRA")!!
                        val isReadonly = receiver.editorExtras.getBoolean("SUBMISSION_READ_ONLY_EXTRA")

                        val editorModeQuery = EditorModeQuery.Record(
                            submissionId = submissionId,
                            isReadonly = isReadonly,
                        )
                        EditorFragment().also {
                            it.arguments = Bundle().apply { putSerializable("EDITOR_MODE_QUERY_EXTRA", editorModeQuery) }
                        }
                    }
                }
            } else {
                EditorSearchFragment()
            }

            // Every branch ends here, so exactly one fragment is shown per emission.
            receiver.showFragment(fragment)
            Unit
        }
        // getContentIfNotHandled gives the event content at most once, so a re-delivered event
        // does nothing. Handling is then posted to the fragment's handler rather than run inline.
        9 -> {
            val dataWrapper = value as Event<*>?
            if (dataWrapper != null) {
                (dataWrapper.getContentIfNotHandled() as EditorEvent?)?.let { item ->
                    receiver as EditorFragment
                    receiver.handler.post(RunnableDispatcher(receiver, 5, item))
                }
            }
            Unit
        }
        10 -> {
            val item = value as SubmissionItem?

            if (item != null) {
                receiver as SubmissionItemHolder
                // The item is rebound only when it is not equal to the current one, which avoids
                // redundant rebinding.
                if (receiver.currentItem != item) {
                    receiver.setItem(item, false)
                }
            }
            Unit
        }
        // Resets the custom app picker's state: the server-updated flag becomes false and the app
        // list becomes empty.
        11 -> {
            value as FragmentActivity
            receiver as CustomAppPickerFragment
            receiver.viewModel.isServerUpdated.value = false
            receiver.viewModel.customApps.value = emptyList()
            Unit
        }
        12 -> {
            val item = value as SubmissionItemList
            val fragment = receiver as SubmissionItemListFragment
            // The items are shown from a coroutine in the fragment's lifecycle scope, so the work
            // stops with that scope.
            fragment.lifecycleScope.launch(block = ShowSubmissionItems(item, fragment))
            Unit
        }
        // Only a non-null true value switches the header icon; false or null leaves it as it is.
        13 -> {
            val dataWrapper = value as BooleanHolder?
            if (dataWrapper != null && dataWrapper.value) {
                setIcon(
                    (receiver as SubmissionItemListHeader).actionIcon,
                    IconFontSet.Icon.faw_angle_right,
                )
            }
            Unit
        }
        // A true value navigates to the authentication error screen; false does nothing.
        14 -> {
            val onVersionNotFound = value as Boolean
            if (onVersionNotFound) {
                (receiver as LoadingScreenFragment).navigate(
                    LoginR.id.action_loadingScreenFragment_to_authErrorFragment,
                )
            }
            Unit
        }
        // Derives the location fragment's address text and its two flags from the emitted address,
        // and treats a null holder or a null value as no location.
        15 -> {
            val dataWrapper = value as ValueHolder<*>?
            val fragment = receiver as LocationFragment

            fragment.addressText.set((dataWrapper?.value as GeoAddress?)?.address)
            fragment.hasCoordinates.set(
                (dataWrapper?.value as GeoAddress?)?.latitude != null &&
                    (getData(dataWrapper) as GeoAddress?)?.longitude != null,
            )
            // There is a location when the address text is non-empty, or when both coordinates are
            // present. For example, an empty address with a latitude and a longitude gives true,
            // while a null address with only a latitude gives false.
            fragment.hasLocation.set(
                when (val result = dataWrapper?.value as GeoAddress?) {
                    null -> false
                    else -> !result.address.isNullOrEmpty() || result.latitude != null && result.longitude != null
                },
            )
            Unit
        }
        16 -> {
            val onPickerChange = value as Boolean
            // The pass code picker opens only on a true value and only when the login view model
            // requires a pass code.
            if (onPickerChange) {
                receiver as LoginOrDemoFragment
                if (receiver.getLoginViewModel().isPassCodeRequired) {
                    receiver.navigate(LoginR.id.action_loginOrDemoFragment_to_passCodePickerFragment)
                }
            }
            Unit
        }
        17 -> {
            val customApps = value as List<CustomApp>?
            receiver as PassCodePickerFragment
            // With one custom app, it is selected directly; with several, the picker opens with
            // the reconnect flag set; an empty list does nothing. The list must be non-null
            // whenever selection is expected.
            if (receiver.shouldSelectCustomApp) {
                if (!customApps!!.isEmpty()) {
                    if (customApps.size == 1) {
                        receiver.getLoginViewModel().selectCustomApp(customApps.first(), true)
                    } else {
                        receiver.navigate(
                            LoginR.id.action_passCodePickerFragment_to_customAppPickerFragment,
                            bundleOf("ARG_IS_RECONNECT" to true),
                        )
                    }
                }
            }
            Unit
        }
        18 -> {
            value as FragmentActivity
            receiver as PasswordFragment
            // Clears the password screen's loading state; the value is cast only to check its
            // type.
            receiver.getViewModel().isLoading.value = false
            Unit
        }
        else -> {
            // Any index not matched above lands here; the value must be a View. The dialog's
            // result is passed to the fragment's addRegion.
            value as View
            val fragment = receiver as ServerPickerFragment
            showRegionInputDialog(fragment, fragment::addRegion)
            Unit
        }
    }
}
